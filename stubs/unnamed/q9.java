// Stand-in for Media3's OkHttpDataSource.Factory, under its shrunk name q9: requests go through the given OkHttp client with the user agent (d), and the transfer listener (e) is told of the bytes read.
package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.ForwardingSource;
import okio.Okio;

public final class q9 implements gh0 {
    public final fr2 a;
    /** The User-Agent header, or null for OkHttp's own. */
    public String d;
    public TransferListener e;
    private Call.Factory built;

    public q9(fr2 client) {
        this.a = client;
    }

    /** The client, with the user agent and transfer listener as they were set at the first call. */
    @Override
    public synchronized Call.Factory callFactory() {
        if (built == null) {
            String userAgent = d;
            TransferListener listener = e;
            built = a.newBuilder().addNetworkInterceptor(chain -> {
                Request request = chain.request();
                if (userAgent != null) {
                    request = request.newBuilder().header("User-Agent", userAgent).build();
                }
                Response response = chain.proceed(request);
                ResponseBody body = response.body();
                if (listener == null || body == null) {
                    return response;
                }
                ForwardingSource counted = new ForwardingSource(body.source()) {
                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long read = super.read(sink, byteCount);
                        if (read > 0) {
                            listener.onBytesTransferred((int) read);
                        }
                        return read;
                    }
                };
                return response.newBuilder()
                        .body(ResponseBody.Companion.create(Okio.buffer(counted), body.contentType(), body.contentLength()))
                        .build();
            }).build();
        }
        return built;
    }
}
