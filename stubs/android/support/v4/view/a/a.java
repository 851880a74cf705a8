/*
 * Stand-in for the support library's accessibility node wrapper that l and n collect; a() gives
 * the wrapped node, which this stand-in does not hold.
 */
package android.support.v4.view.a;

class a {
    Object a() {
        return null;
    }
}
