package unnamed;

/** The app's text colours over a colour scheme: primary text is onSurface, secondary text onSurfaceVariant. */
public final class AppColors {
    public final long primaryText;
    public final long secondaryText;

    public AppColors(m60 scheme) {
        primaryText = scheme.q;
        secondaryText = scheme.s;
    }
}
