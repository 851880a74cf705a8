/*
 * Forwards each accessibility-node call to the platform AccessibilityNodeInfo by casting the
 * untyped Object argument, replacing the do-nothing defaults that e gives for the same methods.
 * Callers must pass an AccessibilityNodeInfo, because any other object makes the cast throw
 * ClassCastException. p(Object) is not overridden, so it still returns null from e.
 */
package android.support.v4.view.a;

import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

class d extends e {
    d() {
    }

    /**
     * Records view as the node's parent on the same AccessibilityNodeInfo object that the getters
     * below read from.
     */
    @Override
    public final void setParent(Object obj, View view) {
        ((AccessibilityNodeInfo) obj).setParent(view);
    }

    /**
     * Writes the bounds into the caller's Rect instead of returning a new one, so the caller owns
     * the Rect and may reuse it between calls.
     */
    @Override
    public final void getBoundsInParent(Object obj, Rect rect) {
        ((AccessibilityNodeInfo) obj).getBoundsInParent(rect);
    }

    /**
     * Fills the given Rect with screen coordinates. getBoundsInParent fills parent-relative ones
     * instead.
     */
    @Override
    public final void getBoundsInScreen(Object obj, Rect rect) {
        ((AccessibilityNodeInfo) obj).getBoundsInScreen(rect);
    }

    @Override
    public final void setClassName(Object obj, CharSequence charSequence) {
        ((AccessibilityNodeInfo) obj).setClassName(charSequence);
    }

    /**
     * The four CharSequence getters return what the platform node holds, which can be null when
     * that property was never set.
     */
    @Override
    public final CharSequence getClassName(Object obj) {
        return ((AccessibilityNodeInfo) obj).getClassName();
    }

    @Override
    public final CharSequence getContentDescription(Object obj) {
        return ((AccessibilityNodeInfo) obj).getContentDescription();
    }

    @Override
    public final CharSequence getPackageName(Object obj) {
        return ((AccessibilityNodeInfo) obj).getPackageName();
    }

    @Override
    public final CharSequence getText(Object obj) {
        return ((AccessibilityNodeInfo) obj).getText();
    }

    /**
     * Returns the node's action bitmask. addAction adds bits to that same mask.
     */
    @Override
    public final int getActions(Object obj) {
        return ((AccessibilityNodeInfo) obj).getActions();
    }

    /**
     * i is passed through unchanged, so it must already be a platform action constant or a
     * combination of them.
     */
    @Override
    public final void addAction(Object obj, int i) {
        ((AccessibilityNodeInfo) obj).addAction(i);
    }

    /**
     * Each boolean getter reads one state flag from the node, and setScrollable at the end is the
     * only flag setter in this class.
     */
    @Override
    public final boolean isCheckable(Object obj) {
        return ((AccessibilityNodeInfo) obj).isCheckable();
    }

    @Override
    public final boolean isChecked(Object obj) {
        return ((AccessibilityNodeInfo) obj).isChecked();
    }

    @Override
    public final boolean isClickable(Object obj) {
        return ((AccessibilityNodeInfo) obj).isClickable();
    }

    @Override
    public final boolean isEnabled(Object obj) {
        return ((AccessibilityNodeInfo) obj).isEnabled();
    }

    @Override
    public final boolean isFocusable(Object obj) {
        return ((AccessibilityNodeInfo) obj).isFocusable();
    }

    @Override
    public final boolean isFocused(Object obj) {
        return ((AccessibilityNodeInfo) obj).isFocused();
    }

    @Override
    public final boolean isLongClickable(Object obj) {
        return ((AccessibilityNodeInfo) obj).isLongClickable();
    }

    @Override
    public final boolean isPassword(Object obj) {
        return ((AccessibilityNodeInfo) obj).isPassword();
    }

    @Override
    public final boolean isScrollable(Object obj) {
        return ((AccessibilityNodeInfo) obj).isScrollable();
    }

    @Override
    public final boolean isSelected(Object obj) {
        return ((AccessibilityNodeInfo) obj).isSelected();
    }

    @Override
    public final void setScrollable(Object obj, boolean z) {
        ((AccessibilityNodeInfo) obj).setScrollable(z);
    }
}
