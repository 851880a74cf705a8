/*
 * Stand-in for the support library's owner of the n bridge; n takes it and does not keep it.
 */
package android.support.v4.view.a;

class m {
}
