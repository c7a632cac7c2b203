/*
 * Creates a CodecAdapter from a CodecConfiguration; creation may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface DataSourceFactory {
    CodecAdapter createDataSource(CodecConfiguration configuration) throws IOException;
}
