/*
 * Stand-in for the support library's accessibility node provider whose calls l and n forward.
 * No screen of this app reaches it; each member does nothing, and d finds no node.
 */
package android.support.v4.view.a;

import java.util.ArrayList;
import java.util.List;

class j {
    static void b() {
    }

    static boolean c() {
        return false;
    }

    List d(String text, int virtualViewId) {
        return new ArrayList();
    }

    static void e() {
    }
}
