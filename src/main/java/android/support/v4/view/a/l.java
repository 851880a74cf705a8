package android.support.v4.view.a;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Each call runs the matching static method on j and returns a fixed result. The j passed to the
 * constructor is stored, but these methods never read it.
 */
class l implements p {
    private j a;

    @Override
    public final Object a(int i) {
        j.b();
        // Always null, whatever index is given.
        return null;
    }

    @Override
    public final List a(String s, int i) {
        j.d();
        List result = new ArrayList<>();
        int size = ((List) null).size();
        for (int index = 0; index < size; index++) {
            result.add(((a) ((List) null).get(index)).a());
        }
        return result;
    }

    @Override
    public final boolean a(int first, int second, Bundle bundle) {
        return j.c();
    }

    /**
     * owner is accepted but not kept.
     */
    l(k owner, j target) {
        this.a = target;
    }
}
