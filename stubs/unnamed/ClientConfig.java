// Stand-in for the static holder (OkHttp's RequestBody companion) that compiled OkHttp request code reads before it makes a
// request body, renamed; the value read is not used (version as the order and product calls read it, defaultMode as SuspendAction does).
package unnamed;

public final class ClientConfig {
    private ClientConfig() {
    }

    public static int version;

    public static final int defaultMode = 0;
}
