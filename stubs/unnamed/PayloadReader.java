// Stand-in for Media3's TS ElementaryStreamReader: reads one elementary stream out of PES payloads.
package unnamed;

public interface PayloadReader {
    /** Forgets any partial data, as after a seek. */
    void reset();

    void init(ExtractorOutput extractorOutput, TrackIdGenerator trackIdGenerator);

    /** A PES packet starts: its flags and presentation time in microseconds (or unset). */
    void onDiscontinuity(int flags, long pts);

    void consume(ParsableByteArray data);

    /** The stream ended: what is buffered is written out. */
    void onFinished();
}
