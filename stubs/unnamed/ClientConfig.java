// Stand-in for the static holder that compiled OkHttp request code reads before it makes a request body, renamed; the value read is not used.
package unnamed;

public final class ClientConfig {
    private ClientConfig() {
    }

    public static int version;
}
