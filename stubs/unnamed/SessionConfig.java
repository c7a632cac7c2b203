// Stand-in for Media3's MediaCodecSelector: which decoders a renderer may use; DEFAULT is the platform's list.
package unnamed;

public final class SessionConfig {
    public static final SessionConfig DEFAULT = new SessionConfig();

    private SessionConfig() {
    }
}
