// Stand-in for kotlin's exhaustive-when guard, renamed (shared helper; each member stands alone).
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class ControlFlow {
    private ControlFlow() {}

    /** A when over a sealed type met a case it has no branch for. */
    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
