/*
 * Checks that l and n, each built over a new k or m and the same j, give back the objects wrapped
 * by the nodes that j's d finds, in order, and an empty list when d finds none.
 */
package android.support.v4.view.a;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class FindByTextTest {
    private static a node(final Object info) {
        return new a() {
            @Override
            Object a() {
                return info;
            }
        };
    }

    @Test
    public void findByTextUnwrapsWhatTheProviderFinds() {
        final Object first = new Object();
        final Object second = new Object();
        j provider = new j() {
            @Override
            List d(String text, int virtualViewId) {
                // Only the text "clue" with id 3 finds nodes, so the "other" query must come back
                // empty.
                return "clue".equals(text) && virtualViewId == 3
                        ? Arrays.asList(node(first), node(second)) : Arrays.asList();
            }
        };
        List expected = Arrays.asList(first, second);
        assertEquals(expected, new l(new k(), provider).a("clue", 3));
        assertEquals(expected, new n(new m(), provider).a("clue", 3));
        assertEquals(Arrays.asList(), new l(new k(), provider).a("other", 3));
    }
}
