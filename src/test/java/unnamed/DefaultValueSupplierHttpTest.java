/*
 * Builds HTTP clients through DefaultValueSupplier's kinds 20, 11 and 24 and reads their settings
 * back through OkHttp's getters. Kind 20 carries a logging interceptor and eight-second timeouts.
 * Kinds 11 and 24 derive from the process-wide client held by HttpClientHolder, and 24 adds a call
 * timeout and turns retries off.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.logging.HttpLoggingInterceptor;
import org.junit.Test;

public class DefaultValueSupplierHttpTest {

    @Test
    public void loggingClientLogsNothingAndWaitsEightSeconds() {
        // invoke() returns the built client as Object, hence the cast; the logging interceptor is
        // expected as the first application interceptor.
        OkHttpClient client = (OkHttpClient) new DefaultValueSupplier((byte) 20).invoke();
        HttpLoggingInterceptor logging = (HttpLoggingInterceptor) client.interceptors().get(0);
        // The level is never set, so neither headers nor bodies reach the log.
        assertEquals(HttpLoggingInterceptor.Level.NONE, logging.getLevel());
        assertEquals(8000, client.connectTimeoutMillis());
        assertEquals(8000, client.readTimeoutMillis());
        assertTrue(client.retryOnConnectionFailure());
        assertTrue(client.followRedirects());
        assertTrue(client.protocols().contains(Protocol.HTTP_2));
    }

    @Test
    public void sharedClientsFollowNoRedirectsAndKindTwentyFourNeitherRetriesNorRunsPastFifteenSeconds() {
        OkHttpClient plain = (OkHttpClient) new DefaultValueSupplier((byte) 11).invoke();
        assertFalse(plain.followRedirects());
        assertTrue(plain.retryOnConnectionFailure());
        OkHttpClient capped = (OkHttpClient) new DefaultValueSupplier((byte) 24).invoke();
        assertFalse(capped.followRedirects());
        assertFalse(capped.retryOnConnectionFailure());
        assertEquals(15000, capped.callTimeoutMillis());
        // Both start from the process-wide client, so they share its connection pool.
        assertTrue(plain.connectionPool() == HttpClientHolder.instance.getValue().connectionPool());
    }
}
