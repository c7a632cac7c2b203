// Stand-in for Compose runtime's SnapshotIdSet, renamed: the ids a snapshot treats as invalid (bits from base, plus words below it).
package unnamed;

public final class Style {
    public static final Style EMPTY = new Style(0L, 0L, 0L, null);

    public final long highBits;
    public final long lowBits;
    public final long base;
    public final long[] words;

    public Style(long highBits, long lowBits, long base, long[] words) {
        this.highBits = highBits;
        this.lowBits = lowBits;
        this.base = base;
        this.words = words;
    }
}
