// Stand-in for the app's plan-card colours, renamed: taken from the current material colour scheme (m60).
package unnamed;

public final class MembershipColors {
    /** A selected plan's fill: primaryContainer. */
    public final long selectedContainer;
    /** Another plan's fill: surfaceContainer. */
    public final long container;
    /** A selected plan's border: primary. */
    public final long selectedBorder;
    /** The recommended badge's fill: secondaryContainer. */
    public final long badgeBackground;
    /** Secondary text: onSurfaceVariant. */
    public final long secondaryText;

    public MembershipColors(m60 scheme) {
        this.selectedContainer = scheme.c;
        this.container = scheme.F;
        this.selectedBorder = scheme.a;
        this.badgeBackground = scheme.h;
        this.secondaryText = scheme.s;
    }
}
