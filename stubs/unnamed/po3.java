// Stand-in for Media3's SampleStream, under its shrunk name po3: a track's samples as a renderer reads them.
package unnamed;

public interface po3 {
    boolean isReady();

    /** Throws an error that keeps samples from being read. */
    void maybeThrowError();

    /** Reads a format (-5), a sample or the end of the stream (-4), or nothing yet (-3). */
    int readData(FormatHolder formatHolder, BaseFrame buffer, int readFlags);

    /** Skips samples up to positionUs; returns how many. */
    int skipData(long positionUs);
}
