// Stand-in for kotlin's when-exhaustiveness failure, renamed.
package unnamed;

public final class KotlinChecks {
    private KotlinChecks() {}

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
