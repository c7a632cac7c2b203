/*
 * Builds a seek table from the cue points listed for one track, giving each cue a byte size and a
 * duration measured up to the next cue. Cues timed at or beyond the total duration are trimmed
 * from the end. The last kept cue is stretched to the end of the segment and to the total
 * duration. Without cues for the track, every seek goes to the start.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Arrays;
import java.util.List;

public final class MatroskaCueSeekMap implements SeekMap {
    public final SparseArray cuePointsByTrack;
    public final long durationUs;
    public final int trackId;
    public final SeekTable seekMap;

    public MatroskaCueSeekMap(SparseArray sparseArray, long durationUs, int trackId, long segmentStart, long segmentSize) {
        this.cuePointsByTrack = sparseArray;
        this.durationUs = durationUs;
        this.trackId = trackId;
        // List items are read as CuePoint with timeUs and position; an absent or empty list leaves
        // seekMap null.
        List list = (List) sparseArray.get(trackId);
        if (list != null && !list.isEmpty()) {
            int size = list.size();
            int lastIndex = size - 1;
            int[] sizes = new int[size];
            long[] offsets = new long[size];
            long[] durationsUs = new long[size];
            long[] timesUs = new long[size];
            for (int index = 0; index < size; index++) {
                CuePoint cuePoint = (CuePoint) list.get(index);
                timesUs[index] = cuePoint.timeUs;
                offsets[index] = cuePoint.position;
            }
            // Every entry before lastIndex takes its size and duration from the next cue; the
            // entry at end is then overwritten below.
            for (int index = 0; index < lastIndex; index++) {
                sizes[index] = (int) (offsets[index + 1] - offsets[index]);
                durationsUs[index] = timesUs[index + 1] - timesUs[index];
            }
            int end = lastIndex;
            // The loop stops at index 0, so the first cue is always kept. Example: cue times 0, 1
            // s and 2 s with durationUs 1.5 s drop index 2, so end becomes 1, its duration becomes
            // 0.5 s and its size runs to segmentStart + segmentSize.
            while (end > 0 && timesUs[end] >= durationUs) {
                end--;
            }
            sizes[end] = (int) ((segmentStart + segmentSize) - offsets[end]);
            durationsUs[end] = durationUs - timesUs[end];
            if (end < lastIndex) {
                ComposableFactory.warn("MatroskaExtractor", "Discarding trailing cue points with timestamps greater than total duration.");
                sizes = Arrays.copyOf(sizes, end + 1);
                offsets = Arrays.copyOf(offsets, end + 1);
                durationsUs = Arrays.copyOf(durationsUs, end + 1);
                timesUs = Arrays.copyOf(timesUs, end + 1);
            }
            this.seekMap = new SeekTable(sizes, offsets, durationsUs, timesUs);
            return;
        }
        this.seekMap = null;
    }

    @Override
    public final boolean isSeekable() {
        // Reads the cue list again instead of checking seekMap; both come from the same list, so
        // they agree as long as the array is unchanged.
        int i = this.trackId;
        SparseArray sparseArray = this.cuePointsByTrack;
        List list = (List) sparseArray.get(i);
        return list != null && !list.isEmpty();
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        SeekTable seekMap = this.seekMap;
        if (seekMap != null) {
            return seekMap.getSeekPoints(timeUs);
        }
        SeekPoint seekPoint = SeekPoint.START;
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
