package android.support.v4.view.a;

import android.graphics.Rect;
import android.view.View;

/**
 * Fallback helper whose methods all do nothing or return null, 0 or false. Calls made through it
 * are harmless no-ops, so callers must accept those neutral results in place of real node data.
 */
class e {
    e() {
    }

    public void a(Object obj, int i) {
    }

    public void a(Object obj, Rect rect) {
    }

    public void a(Object obj, View view) {
    }

    public void a(Object obj, CharSequence charSequence) {
    }

    public void a(Object obj, boolean z) {
    }

    public CharSequence b(Object obj) {
        return null;
    }

    public void b(Object obj, Rect rect) {
    }

    public CharSequence c(Object obj) {
        return null;
    }

    public CharSequence d(Object obj) {
        return null;
    }

    public CharSequence e(Object obj) {
        return null;
    }

    public int a(Object obj) {
        return 0;
    }

    public boolean f(Object obj) {
        return false;
    }

    public boolean g(Object obj) {
        return false;
    }

    public boolean h(Object obj) {
        return false;
    }

    public boolean i(Object obj) {
        return false;
    }

    public boolean j(Object obj) {
        return false;
    }

    public boolean k(Object obj) {
        return false;
    }

    public boolean l(Object obj) {
        return false;
    }

    public boolean m(Object obj) {
        return false;
    }

    public boolean n(Object obj) {
        return false;
    }

    public boolean o(Object obj) {
        return false;
    }

    public String p(Object obj) {
        return null;
    }
}
