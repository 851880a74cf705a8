/*
 * Stand-in for the support library's newer accessibility node provider bridge, the interface that
 * android.support.v4.view.a.n implements. No screen of this app reaches it.
 */
package android.support.v4.view.a;

interface r extends p {
    Object b(int i);
}
