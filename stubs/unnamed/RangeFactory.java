// Stand-in for Compose UI text's TextRange(start, end) factory, renamed: packs start in the upper and end in the lower 32 bits (ce4's layout).
package unnamed;

public final class RangeFactory {
    private RangeFactory() {}

    public static long packRange(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
