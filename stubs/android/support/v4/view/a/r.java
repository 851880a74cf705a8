/*
 * Stand-in for the support library's newer accessibility node provider bridge, the interface that
 * android.support.v4.view.a.n implements. No job of this app calls it.
 */
package android.support.v4.view.a;

interface r extends p {
    Object b(int i);
}
