/*
 * Mutable playback position record with start, end and duration in microseconds, a current
 * position, an index, a pending flag and a pending position.
 */
package unnamed;

public final class PlaybackPosition {
    /**
     * UNSET puts the same large negative constant in all four time values and uses index 0.
     */
    public static final PlaybackPosition UNSET = new PlaybackPosition(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, 0);
    public boolean pending;
    public final long startUs;
    public final long endUs;
    public final long durationUs;
    public long currentPositionUs;
    public int index;
    public final ArrayHolder holder;
    public long pendingPositionUs;

    public PlaybackPosition(long startUs, long endUs, long durationUs, long currentPositionUs, int index) {
        this.startUs = startUs;
        this.endUs = endUs;
        this.durationUs = durationUs;
        this.currentPositionUs = currentPositionUs;
        this.index = index;
        this.holder = new ArrayHolder((byte) 1);
        // Every new instance starts with pendingPositionUs at that same constant.
        this.pendingPositionUs = -9223372036854775807L;
    }
}
