// Stand-in for the app's shared OkHttp client holder: one client for the process, made on first use.
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.OkHttpClient;

public final class HttpClientHolder {
    private HttpClientHolder() {
    }

    public static final Lazy<OkHttpClient> instance = LazyKt.lazy(OkHttpClient::new);
}
