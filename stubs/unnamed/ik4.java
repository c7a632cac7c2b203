// Stand-in for Compose material3's LocalTypography holder (obfuscated name kept; TypographyKey.local in some callers):
// the static composition local of the fk4 typography, Typography() by default.
package unnamed;

public final class ik4 {
    public static final LocalKey a = new LocalKey(fk4::new, (byte) 1);

    private ik4() {}

    /** a as ComposeUtils2 names it. */
    public static final LocalKey typography = a;
}
