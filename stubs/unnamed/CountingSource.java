// Stand-in for Media3's StatsDataSource: a data source that counts the bytes read through it.
package unnamed;

import java.io.IOException;

/**
 * Unlike Media3's StatsDataSource, this stub keeps no last opened URI or response headers.
 */
public final class CountingSource implements SourceHandle {
    private final SourceHandle upstream;
    public long bytesRead;

    public CountingSource(SourceHandle upstream) {
        this.upstream = upstream;
    }

    @Override
    public long open(SourceSpec spec) throws IOException {
        return upstream.open(spec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        int read = upstream.read(buffer, offset, length);
        if (read > 0) {
            bytesRead += read;
        }
        return read;
    }

    @Override
    public void close() throws IOException {
        upstream.close();
    }
}
