/*
 * Stand-in for the support library's accessibility node provider whose calls l and n forward.
 * No job of this app calls it; each member does nothing.
 */
package android.support.v4.view.a;

class j {
    static void b() {
    }

    static boolean c() {
        return false;
    }

    static void d() {
    }

    static void e() {
    }
}
