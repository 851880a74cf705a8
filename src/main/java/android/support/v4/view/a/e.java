/*
 * Defines a neutral default for every accessibility-node operation. Setters and addAction do
 * nothing, and getters return null, 0 or false without reading the Object argument. d overrides
 * every method except p to forward to the platform node, so code holding a plain e gets only these
 * neutral values.
 */
package android.support.v4.view.a;

import android.graphics.Rect;
import android.view.View;

class e {
    e() {
    }

    public void addAction(Object obj, int i) {
    }

    /**
     * Leaves rect untouched, so callers see whatever values they stored in it before the call.
     */
    public void getBoundsInParent(Object obj, Rect rect) {
    }

    public void setParent(Object obj, View view) {
    }

    public void setClassName(Object obj, CharSequence charSequence) {
    }

    public void setScrollable(Object obj, boolean z) {
    }

    public CharSequence getClassName(Object obj) {
        return null;
    }

    public void getBoundsInScreen(Object obj, Rect rect) {
    }

    public CharSequence getContentDescription(Object obj) {
        return null;
    }

    public CharSequence getPackageName(Object obj) {
        return null;
    }

    public CharSequence getText(Object obj) {
        return null;
    }

    /**
     * 0 means no action bits are set.
     */
    public int getActions(Object obj) {
        return 0;
    }

    public boolean isCheckable(Object obj) {
        return false;
    }

    public boolean isChecked(Object obj) {
        return false;
    }

    public boolean isClickable(Object obj) {
        return false;
    }

    public boolean isEnabled(Object obj) {
        return false;
    }

    public boolean isFocusable(Object obj) {
        return false;
    }

    public boolean isFocused(Object obj) {
        return false;
    }

    public boolean isLongClickable(Object obj) {
        return false;
    }

    public boolean isPassword(Object obj) {
        return false;
    }

    public boolean isScrollable(Object obj) {
        return false;
    }

    public boolean isSelected(Object obj) {
        return false;
    }

    /**
     * d does not override p, so p returns null even through the forwarding subclass.
     */
    public String p(Object obj) {
        return null;
    }
}
