/*
 * An interface for position and offset arithmetic, period lookup and index mapping on a timeline,
 * with queries for emptiness and total duration.
 */
package unnamed;

public interface Timeline {

    long getPeriodIndex(long positionUs);

    long addOffset(long positionUs, long deltaUs);

    long subtractOffset(long positionUs, long deltaUs);

    long clampTo(long value, long maxDurationUs);

    long mapOffset(long value, long oldScale);

    PeriodInfo getPeriodAt(long windowIndex);

    boolean isEmpty();

    long getDurationUs();

    long toWindowIndex(long periodIndex);

    long scaleOffset(long value, long oldScale);

}
