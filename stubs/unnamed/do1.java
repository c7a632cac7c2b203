// Stand-in for Media3's DefaultDataSource.Factory, under its shrunk name do1: plain HTTP(S) through one shared OkHttp client.
package unnamed;

import android.content.Context;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class do1 implements gh0 {
    private static OkHttpClient shared;
    public final Context a;

    public do1(Context context) {
        this.a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public Call.Factory callFactory() {
        synchronized (do1.class) {
            if (shared == null) {
                shared = new OkHttpClient();
            }
            return shared;
        }
    }
}
