// Stand-in for Compose UI's PointerInputChange, renamed: a pointer's current and previous uptime, position and down state, with pressure, type, history and scroll.
package unnamed;

public final class MergedSeekEntry {
    public final long key;
    public final long startPos;
    public final long endPos;
    public final boolean sync;
    public final float length;
    public final long previousPos;
    public final long previousDuration;
    public final boolean previousSync;
    public final int offset;
    public final Object count;
    public final long partCount;
    public final long flags;
    public final long rowIndex;
    public final long columnIndex;
    /** PointerInputChange.isConsumed: a gesture detector took this change (consume()), so the others leave it. */
    public boolean consumed;

    public MergedSeekEntry(long key, long startPos, long endPos, boolean sync, float length, long previousPos,
            long previousDuration, boolean previousSync, int offset, Object count, long partCount, long flags,
            long rowIndex, long columnIndex, int unused) {
        this.key = key;
        this.startPos = startPos;
        this.endPos = endPos;
        this.sync = sync;
        this.length = length;
        this.previousPos = previousPos;
        this.previousDuration = previousDuration;
        this.previousSync = previousSync;
        this.offset = offset;
        this.count = count;
        this.partCount = partCount;
        this.flags = flags;
        this.rowIndex = rowIndex;
        this.columnIndex = columnIndex;
    }
}
