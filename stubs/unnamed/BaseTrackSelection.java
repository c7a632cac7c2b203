// Stand-in for Media3's BaseTrackSelection: a selection among some tracks of a group, with tracks excluded until a time.
package unnamed;

import java.util.List;

public abstract class BaseTrackSelection implements d11 {
    public final int type;
    public final rg4 group;
    public final int[] tracks;
    /** How many tracks the selection is among. */
    public final int length;
    /** Until when (elapsed realtime ms) each track is excluded; 0 for not excluded. */
    public final long[] excludeUntilTimes;

    protected BaseTrackSelection(int type, rg4 group, int[] tracks) {
        Checks.checkState(tracks.length > 0);
        this.type = type;
        this.group = group;
        this.tracks = tracks;
        this.length = tracks.length;
        this.excludeUntilTimes = new long[tracks.length];
    }

    /** Whether the track at index is excluded at nowMs. */
    public final boolean isBlacklisted(int index, long nowMs) {
        return excludeUntilTimes[index] > nowMs;
    }

    public abstract int getSelectedIndex();

    public abstract int getSelectionReason();

    public abstract Object getSelectionData();

    /** Picks the track to load next, given the playback and buffer positions. */
    public abstract void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs, List queue,
            MediaChunkIterator[] mediaChunkIterators);
}
