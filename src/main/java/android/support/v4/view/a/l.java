package android.support.v4.view.a;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * a(String, int) asks the stored j for the nodes that match the text and unwraps each. The other
 * calls run the matching static method on j and return a fixed result.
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

    /**
     * owner is accepted but not kept.
     */
    l(k owner, j target) {
        this.a = target;
    }
}
