// Stand-in for Media3's MediaPeriodId: which period of a timeline, and which occurrence of its window, media belongs to.
package unnamed;

import java.util.Objects;

public final class MediaPeriodId {
    public final Object periodUid;
    public final long windowSequence;

    public MediaPeriodId(Object periodUid, long windowSequence) {
        this.periodUid = periodUid;
        this.windowSequence = windowSequence;
    }

    /** The same id for the period with another uid. */
    public MediaPeriodId withPeriodUid(Object newPeriodUid) {
        return periodUid.equals(newPeriodUid) ? this : new MediaPeriodId(newPeriodUid, windowSequence);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaPeriodId)) {
            return false;
        }
        MediaPeriodId other = (MediaPeriodId) o;
        return periodUid.equals(other.periodUid) && windowSequence == other.windowSequence;
    }

    @Override
    public int hashCode() {
        return Objects.hash(periodUid, windowSequence);
    }
}
