// Stand-in for the DLNA HTTP server's "body over the limit" signal: a request declared a body of size bytes, more
// than the server takes.
package unnamed;

import java.io.IOException;

public final class PayloadTooLargeException extends IOException {
    public final long size;

    public PayloadTooLargeException(long size) {
        super("request body of " + size + " bytes is over the limit");
        this.size = size;
    }

    public long getSize() {
        return size;
    }
}
