/*
 * Implements r by forwarding. The text lookup unwraps each match into a new list, and the other
 * calls invoke static methods on j and return null or the result of j.c().
 */
package android.support.v4.view.a;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Same forwarding shape as l, plus b(int), which runs j.e(). Only a(String, int) reads the stored
 * target.
 */
final class n implements r {
    private j a;

    @Override
    public final Object a(int i) {
        j.b();
        return null;
    }

    @Override
    public final List a(String s, int i) {
        // Each found element is cast to a, so any other element type throws ClassCastException;
        // the result keeps the order of the found list.
        List found = this.a.d(s, i);
        List result = new ArrayList<>();
        int size = found.size();
        for (int index = 0; index < size; index++) {
            result.add(((a) found.get(index)).a());
        }
        return result;
    }

    @Override
    public final boolean a(int first, int second, Bundle bundle) {
        return j.c();
    }

    @Override
    public final Object b(int i) {
        j.e();
        return null;
    }

    /**
     * owner is not stored; only target is kept.
     */
    n(m owner, j target) {
        this.a = target;
    }
}
