package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.HttpUrl;
import okhttp3.internal.Util;
import okio.Buffer;

public final class FixedLengthSource extends BodySource {

    public final StreamOwner owner;
    public long bytesRemaining;

    public FixedLengthSource(StreamOwner owner, HttpUrl url, long bytesRemaining) {
        super(owner, url);
        url.getClass();
        this.owner = owner;
        this.bytesRemaining = bytesRemaining;
        // A zero-length body is complete at construction, and the first read returns -1 without
        // touching the stream.
        if (this.bytesRemaining == 0) {
            responseBodyComplete(Util.EMPTY_HEADERS);
        }
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // Unread bytes are discarded first so the connection can serve later exchanges. If that
        // fails, the connection takes no new exchanges and the body is reported truncated.
        if (this.bytesRemaining != 0) {
            boolean drained = false;
            try {
                drained = Discard.discard(this, 100);
            } catch (Exception e) {
                // discard may throw an undeclared IOException; anything else propagates
                if (!(e instanceof IOException)) {
                    throw e;
                }
            }
            if (!drained) {
                StreamOwner owner = this.owner;
                owner.connection.noNewExchanges();
                responseBodyComplete(StreamOwner.TRAILERS_TRUNCATED);
            }
        }
        // Set even when draining failed, so a second close returns at once.
        this.closed = true;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        long bytesRead;

        sink.getClass();
        long remaining = this.bytesRemaining;
        if (!this.closed) {
            if (remaining == 0) {
                return -1L;
            }
            // Each read asks for at most 8192 bytes, never more than the caller's count and never
            // more than the declared length. With 100 bytes remaining, the request is for at most 100.
            bytesRead = super.read(sink, Math.min(remaining, Math.min(byteCount, (long) 8192)));
            // The stream ended before the declared length. The body is marked truncated and
            // ProtocolException is thrown unchecked.
            if (bytesRead == -1L) {
                this.owner.connection.noNewExchanges();
                ProtocolException error = new ProtocolException("unexpected end of stream");
                responseBodyComplete(StreamOwner.TRAILERS_TRUNCATED);
                throw sneakyThrow(error);
            }
            this.bytesRemaining -= bytesRead;
            if (this.bytesRemaining == 0) {
                responseBodyComplete(Util.EMPTY_HEADERS);
            }
            return bytesRead;
        } else {
            Check.fail("closed");
            return 0L;
        }
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
