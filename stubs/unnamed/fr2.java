// Stand-in for OkHttp's OkHttpClient under the shrunk name fr2 that the player's data source takes: it is an OkHttpClient.
package unnamed;

import okhttp3.OkHttpClient;

public final class fr2 extends OkHttpClient {
    public fr2(OkHttpClient.Builder builder) {
        super(builder);
    }
}
