// Stand-in for OkHttp's OkHttpClient, renamed: built from SharedHttpClientBuilder on OkHttp 4.12; its calls serve the URL stream handlers.
package unnamed;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class SharedHttpClient implements UrlClient {
    public final OkHttpClient client;

    public SharedHttpClient(SharedHttpClientBuilder builder) {
        OkHttpClient.Builder okHttp = new OkHttpClient.Builder().dns(builder.dns);
        if (builder.connectionPool != null) {
            okHttp.connectionPool(builder.connectionPool.pool);
        }
        this.client = okHttp.build();
    }

    @Override
    public Call newCall(Request request) {
        return client.newCall(request);
    }
}
