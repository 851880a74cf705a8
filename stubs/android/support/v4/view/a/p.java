/*
 * Stand-in for the support library's accessibility node provider bridge, the interface that
 * android.support.v4.view.a.l implements. No screen of this app reaches it.
 */
package android.support.v4.view.a;

import android.os.Bundle;

import java.util.List;

interface p {
    Object a(int i);

    List a(String s, int i);

    boolean a(int first, int second, Bundle bundle);
}
