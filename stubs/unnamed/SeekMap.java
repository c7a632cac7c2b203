// Stand-in for Media3's SeekMap: maps seek times to input positions.
package unnamed;

public interface SeekMap {
    boolean isSeekable();

    /** Whether the map is based on estimates (Media3's isEstimated). */
    default boolean isLive() {
        return false;
    }

    /** The duration in microseconds, or -9223372036854775807 (unset) if unknown. */
    long getDurationUs();

    SeekPoints getSeekPoints(long timeUs);
}
