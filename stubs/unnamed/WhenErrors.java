// Stand-in for kotlin's NoWhenBranchMatchedException thrower, renamed: a `when` over a sealed type met no branch.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class WhenErrors {
    private WhenErrors() {}

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
