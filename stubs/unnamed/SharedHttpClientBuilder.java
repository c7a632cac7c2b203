// Stand-in for OkHttp's OkHttpClient.Builder, renamed: the settings AirPlayApp gives the process-wide client that HttpURLConnection goes through.
package unnamed;

import okhttp3.Dns;

public final class SharedHttpClientBuilder {
    public Dns dns = Dns.SYSTEM;
    /** Happy-eyeballs racing of addresses; OkHttp 4.12 has none, so the flag is kept and the address order (Ipv4FirstDns) is what applies. */
    public boolean fastFallback;
    public KeepAlivePool connectionPool;

    public SharedHttpClientBuilder dns(Dns dns) {
        this.dns = dns;
        return this;
    }
}
