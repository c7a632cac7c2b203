// Stand-in for Compose material3's RippleConfiguration: the ripple's colour and its alpha per state (a plain value; nothing is drawn).
package unnamed;

public final class RippleConfiguration {
    public final long color;
    public final RippleAlpha rippleAlpha;

    public RippleConfiguration(long color, RippleAlpha rippleAlpha) {
        this.color = color;
        this.rippleAlpha = rippleAlpha;
    }
}
