// Stand-in for Media3's Mp3Extractor Seeker: a SeekMap that also maps positions back to times.
package unnamed;

public interface SeekMap2 extends SeekMap {
    /** The time in microseconds at an input position. */
    long getTimeUs(long position);

    /** The position just after the last frame, or -1 if unknown. */
    long getDataEndPosition();

    /** Bits per second, or -2147483647 (unset) if unknown. */
    int getAverageBitrate();
}
