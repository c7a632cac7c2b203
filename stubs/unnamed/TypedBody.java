// Stand-in for OkHttp's unreadable response body, renamed: a body that keeps only the content type and length of the
// body it replaces; its bytes cannot be read.
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class TypedBody extends ResponseBody {
    private final MediaType contentType;
    private final long contentLength;

    public TypedBody(MediaType contentType, long contentLength) {
        this.contentType = contentType;
        this.contentLength = contentLength;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public BufferedSource source() {
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
