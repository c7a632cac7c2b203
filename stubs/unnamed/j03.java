// Stand-in for Compose foundation's PlatformMagnifier (obfuscated name): a platform magnifier shown over a view.
package unnamed;

public interface j03 {
    /** Shows the magnifier at the source centre (and magnifier centre, when specified), with the zoom when set (packed Offsets). */
    void update(long sourceCenter, long magnifierCenter, float zoom);

    /** Redraws the magnified content. */
    void updateContent();
}
