// Stand-in for the app's client info that BillingApiClient hands its callers (appInfo): this app's version name and version code.
package unnamed;

public final class ClientInfo {
    public final String version;
    public final long build;

    public ClientInfo(String version, long build) {
        this.version = version;
        this.build = build;
    }
}
