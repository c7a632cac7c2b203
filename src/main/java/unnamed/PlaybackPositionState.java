/*
 * Immutable snapshot of a playback position: the current and previous timeline, window and period
 * id, plus the position, content position and buffered position. equals and hashCode cover all ten
 * fields, so equal snapshots always hash alike.
 */
package unnamed;

import java.util.Objects;

public final class PlaybackPositionState {

    public final long periodIndex;
    public final ScrollResult timeline;
    public final int windowIndex;
    public final MediaPeriodId mediaPeriodId;
    public final long positionMs;
    public final ScrollResult previousTimeline;
    public final int previousWindowIndex;
    public final MediaPeriodId previousMediaPeriodId;
    public final long contentPositionMs;
    public final long bufferedPositionMs;

    public PlaybackPositionState(long periodIndex, ScrollResult timeline, int windowIndex, MediaPeriodId mediaPeriodId, long positionMs, ScrollResult previousTimeline, int previousWindowIndex, MediaPeriodId previousMediaPeriodId, long contentPositionMs, long bufferedPositionMs) {
        this.periodIndex = periodIndex;
        this.timeline = timeline;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
        this.positionMs = positionMs;
        this.previousTimeline = previousTimeline;
        this.previousWindowIndex = previousWindowIndex;
        this.previousMediaPeriodId = previousMediaPeriodId;
        this.contentPositionMs = contentPositionMs;
        this.bufferedPositionMs = bufferedPositionMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PlaybackPositionState other = (PlaybackPositionState) o;
        // The six primitive fields are compared first, so a mismatch returns before any object
        // equality runs.
        if (this.periodIndex != other.periodIndex) {
            return false;
        }
        if (this.windowIndex != other.windowIndex) {
            return false;
        }
        if (this.positionMs != other.positionMs) {
            return false;
        }
        if (this.previousWindowIndex != other.previousWindowIndex) {
            return false;
        }
        if (this.contentPositionMs != other.contentPositionMs) {
            return false;
        }
        if (this.bufferedPositionMs != other.bufferedPositionMs) {
            return false;
        }
        // timeline is compared with a direct equals call and must be non-null in this object. The
        // other three references go through Objects.equals, which treats two nulls as equal.
        if (!this.timeline.equals(other.timeline) || !Objects.equals(this.mediaPeriodId, other.mediaPeriodId) || !Objects.equals(this.previousTimeline, other.previousTimeline) || !Objects.equals(this.previousMediaPeriodId, other.previousMediaPeriodId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The primitives are boxed for Objects.hash, and the fields come in the same set equals
        // uses, which keeps the two consistent.
        return Objects.hash(this.periodIndex, this.timeline, this.windowIndex, this.mediaPeriodId, this.positionMs, this.previousTimeline, this.previousWindowIndex, this.previousMediaPeriodId, this.contentPositionMs, this.bufferedPositionMs);
    }
}
