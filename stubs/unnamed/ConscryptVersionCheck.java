// Stand-in for OkHttp's Conscrypt version gate (ConscryptPlatform.atLeastVersion), renamed.
package unnamed;

public final class ConscryptVersionCheck {
    /** True when the Conscrypt present is 2.1.0 or newer, the oldest that OkHttp configures. */
    public static boolean isRecentEnough() {
        return okhttp3.internal.platform.ConscryptPlatform.Companion.atLeastVersion(2, 1, 0);
    }
}
