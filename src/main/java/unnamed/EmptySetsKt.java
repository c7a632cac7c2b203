/*
 * Static helper that returns oq1.H() typed as a set of int arrays.
 */
package unnamed;

import java.util.Set;

public abstract class EmptySetsKt
{

    public static Set<int[]> emptyIntArraySet() {
        return oq1.H();
    }
}
