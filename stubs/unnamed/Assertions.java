// Stand-in for kotlin's exhaustive-when failure, renamed (shared helper; each member stands alone).
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Assertions {
    private Assertions() {}

    /** An exhaustive when met a value none of its branches covers: throws NoWhenBranchMatchedException. */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
