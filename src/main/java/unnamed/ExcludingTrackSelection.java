/*
 * A track selection that keeps its current track until that track is blacklisted at the current
 * elapsed-realtime time, then switches to the highest-index track that is not blacklisted. It
 * always reports selection reason 0 and no selection data.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

public final class ExcludingTrackSelection extends BaseTrackSelection {
    public int selectedIndex;

    @Override
    public final int getSelectionReason() {
        return 0;
    }

    @Override
    public final Object getSelectionData() {
        return null;
    }

    @Override
    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    @Override
    public final void updateSelectedTrack(
            long playbackPositionUs,
            long bufferedDurationUs,
            long availableDurationUs,
            List queue,
            MediaChunkIterator[] mediaChunkIterators) {
        long nowMs = SystemClock.elapsedRealtime();
        if (!isBlacklisted(selectedIndex, nowMs)) {
            // The current selection is fine.
            return;
        }
        // Scans from the last index downward. For example, with length 3, selected index 0
        // blacklisted and index 2 available, it picks 2. If every track is blacklisted, it calls
        // CloseHelper.failUnreachable.
        for (int i = length - 1; i >= 0; i--) {
            if (!isBlacklisted(i, nowMs)) {
                this.selectedIndex = i;
                return;
            }
        }
        CloseHelper.failUnreachable();
    }

    public ExcludingTrackSelection(int index, rg4 group, int[] tracks) {
        super(index, group, tracks);
    }
}
