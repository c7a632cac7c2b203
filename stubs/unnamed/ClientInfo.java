// Stand-in for the app's client info that BillingApiClient hands its callers (appInfo): this app's version name and version code, and the device it runs on (model, OS) that the QR sign-in sends.
package unnamed;

public final class ClientInfo {
    public final String version;
    public final long build;
    public final String deviceModel;
    public final String deviceOs;

    public ClientInfo(String version, long build) {
        this.version = version;
        this.build = build;
        this.deviceModel = android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL;
        this.deviceOs = "Android " + android.os.Build.VERSION.RELEASE;
    }
}
