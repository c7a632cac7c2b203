// Stand-in for Compose runtime and Kotlin helpers that composable lambdas call, renamed (shared helper; each member
// stands alone).
package unnamed;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    private static final int CHANGED_LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001_0;
    private static final int CHANGED_HIGH_BITS = CHANGED_LOW_BITS << 1;

    /**
     * updateChangedFlags: the changed flags a restart lambda passes on. Each parameter's three bits: "different"
     * becomes "same", "same" and "static" stay; the other bits stay as they are.
     */
    public static int updateChangedFlags(int flags) {
        int low = flags & CHANGED_LOW_BITS;
        int high = flags & CHANGED_HIGH_BITS;
        return (flags & ~(CHANGED_LOW_BITS | CHANGED_HIGH_BITS)) | (low | (high >> 1)) | ((low << 1) & high);
    }
}
