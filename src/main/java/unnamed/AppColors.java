package unnamed;

/** The app's text colours over a colour scheme: primary text is onSurface, secondary text onSurfaceVariant. */
public final class AppColors {
    public final long primaryText;
    public final long secondaryText;
    /** The status colours of the cast-status row (CastStatusContent): primary and error roles, neutral as secondary text. */
    public final long primary;
    public final long error;
    public final long errorText;
    public final long neutral;

    public AppColors(m60 scheme) {
        primaryText = scheme.q;
        secondaryText = scheme.s;
        primary = scheme.a;
        error = scheme.w;
        errorText = scheme.w;
        neutral = scheme.s;
    }
}
