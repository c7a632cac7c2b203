// Stand-in for Media3's OggSeeker: finds input positions for an Ogg stream's seeks.
package unnamed;

public interface PositionSeeker {
    /** The seek map for the stream, once its start is known. */
    SeekMap createSeekMap();

    /** The next input position to read for a pending seek as -(position + 2), or -1 when none is pending. */
    long readPosition(ExtractorInput input);

    /** Starts a seek to timeUs (here a granule position). */
    void seekToTimeUs(long timeUs);
}
