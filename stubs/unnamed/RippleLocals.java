// Stand-in for Compose material3's LocalRippleConfiguration holder, renamed: the ripple colour and alphas that clickable components below take (null: the theme's).
package unnamed;

public final class RippleLocals {
    private RippleLocals() {
    }

    public static final LocalKey LOCAL_RIPPLE = new LocalKey(() -> null, (byte) 1);
}
