// Stand-in for Media3's AdPlaybackState; only NONE (no ads) is named yet.
package unnamed;

public final class AdState {
    public static final AdState NONE = new AdState();

    private AdState() {
    }
}
