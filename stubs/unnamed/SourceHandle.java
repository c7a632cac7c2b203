// Stand-in for Media3's DataSource: opens a SourceSpec and reads it (read returns -1 at the end).
package unnamed;

import java.io.IOException;

public interface SourceHandle extends StreamReader {
    /** Opens the spec; returns how many bytes it holds, or -1 if unknown. */
    long open(SourceSpec spec) throws IOException;

    void close() throws IOException;
}
