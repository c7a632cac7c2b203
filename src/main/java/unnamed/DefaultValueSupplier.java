/*
 * Supplies one default or fresh value per call, chosen by the kind byte. The values are wrapped
 * initial states, random identifiers, elapsed-clock readings, shared marker objects or configured
 * HTTP clients. The kinds that construct objects build a new one on each call, so callers of those
 * get independent instances.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.logging.HttpLoggingInterceptor;

public final class DefaultValueSupplier implements ZeroArgFunction {
    public final byte kind;

    public DefaultValueSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                return ComposeUtils.wrap(null);
            case 1:
                return ComposeUtils.wrap("");
            case 2:
                return ComposeUtils.wrap("");
            case 3:
                return EmptyContent.INSTANCE;
            case 4:
                // Each call yields a new random UUID.
                return UUID.randomUUID();
            case 5:
                return "DEFAULT_TEST_TAG";
            case 6:
                return UUID.randomUUID();
            case 7:
            case 8:
            case 9:
                return Unit.INSTANCE;
            case 10:
                return new PaintStyle(ColorKt.argb(1308617531));
            case 11:
                // Built from the shared client, so it keeps that client's settings except that
                // redirects are never followed.
                OkHttpClient.Builder builder = HttpClientHolder.instance.getValue().newBuilder();
                builder.followRedirects(false);
                return builder.build();
            case 12:
                OkHttpClient.Builder builder12 = HttpClientHolder.instance.getValue().newBuilder();
                builder12.followRedirects(false);
                return builder12.build();
            case 13:
                return null;
            case 14:
                // Returns the monotonic elapsed-since-boot clock in milliseconds, boxed, not
                // wall-clock time.
                return SystemClock.elapsedRealtime();
            case 15:
                return ComposeUtils.wrap(null);
            case 16:
                return Unit.INSTANCE;
            case 17:
                return ComposeUtils.wrap(Boolean.FALSE);
            case 18:
                return new PackedIntPair(PackedIntPair.pack(0, 0));
            case 19:
                // Reading this default means no value was provided, so it fails loudly instead of
                // returning something.
                throw new IllegalStateException("no LocalLastKeyAt");
            case 20:
                // A standalone client, not derived from the shared one: 8 s connect and read
                // timeouts, retry on connection failure, redirects followed, and HTTP/2 preferred
                // over HTTP/1.1.
                OkHttpClient.Builder b2 = new OkHttpClient.Builder();
                b2.addInterceptor(new HttpLoggingInterceptor());
                b2.connectTimeout(8000L, TimeUnit.MILLISECONDS);
                b2.readTimeout(8000L, TimeUnit.MILLISECONDS);
                b2.retryOnConnectionFailure(true);
                b2.followRedirects(true);
                b2.protocols(Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_1));
                return b2.build();
            case 21:
                return ComposeUtils.wrap(Boolean.FALSE);
            case 22:
                return NoOpLogger.INSTANCE;
            case 23:
                return null;
            case 24:
                // Derived from the shared client with no retries and no redirects, and with a 15 s
                // limit on the whole call.
                OkHttpClient.Builder httpClientBuilder = HttpClientHolder.instance.getValue().newBuilder();
                httpClientBuilder.retryOnConnectionFailure(false);
                httpClientBuilder.followRedirects(false);
                httpClientBuilder.callTimeout(15L, TimeUnit.SECONDS);
                return httpClientBuilder.build();
            case 25:
                return ComposeUtils.wrap(null);
            case 26:
                // Eight null slots give the initial state a fixed-size list to fill in.
                ArrayList list = new ArrayList<>(8);
                for (int i2 = 0; i2 < 8; i2++) {
                    list.add(null);
                }
                return ComposeUtils.wrap(new RedeemCodeState(0, list));
            case 27:
                return SystemClock.elapsedRealtime();
            case 28:
                String uuid = UUID.randomUUID().toString();
                // Removing the hyphens leaves the 32 hex characters of the UUID.
                return TextUtilsKt.replace(uuid, "-", "");
            default:
                // Any other kind, including a negative byte, gets a new empty StateMap.
                return new StateMap<>();
        }
    }
}
