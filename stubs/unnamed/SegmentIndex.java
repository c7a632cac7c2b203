// Stand-in for Media3's DashSegmentIndex, under the method names its first-commit implementer (OffsetExtractorInput) uses: the segments of a DASH representation.
package unnamed;

public interface SegmentIndex {
    /** Whether the index lists its segments explicitly (isExplicit). */
    boolean isEmpty();

    /** The start time of a segment (getTimeUs). */
    long getPeriodIndex(long segmentNum);

    /** The number of the first segment (getFirstSegmentNum). */
    long getDurationUs();

    /** The segment holding timeUs (getSegmentNum). */
    long addOffset(long timeUs, long periodDurationUs);

    /** How many segments are available now (getAvailableSegmentCount). */
    long scaleOffset(long periodDurationUs, long nowUnixTimeUs);

    /** The first segment available now (getFirstAvailableSegmentNum). */
    long clampTo(long periodDurationUs, long nowUnixTimeUs);

    /** When the next segment becomes available, or -9223372036854775807 (unset) (getNextSegmentAvailableTimeUs). */
    long mapOffset(long periodDurationUs, long nowUnixTimeUs);

    /** The byte range of a segment (getSegmentUrl). */
    SeekPointPair getPeriodAt(long segmentNum);

    /** The duration of a segment (getDurationUs). */
    long subtractOffset(long segmentNum, long periodDurationUs);

    /** How many segments the period has, or -1 if unbounded (getSegmentCount). */
    long toWindowIndex(long periodDurationUs);
}
