// Stand-in for Media3's Extractor interface (sniff, init, read, seek, release).
package unnamed;

import java.io.IOException;

public interface StreamExtractor {
    /** Whether the input looks like this extractor's format; peeks only. */
    boolean sniff(ExtractorInput input);

    void initOutput(ExtractorOutput output);

    /** Reads some input: 0 to go on, -1 at the end of input, 1 to continue at positionHolder.position. */
    int read(ExtractorInput input, PositionHolder positionHolder) throws IOException;

    /** Continues from an input position that corresponds to timeUs. */
    void seek(long position, long timeUs);

    void release();
}
