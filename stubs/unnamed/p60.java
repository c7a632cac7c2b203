// Stand-in for Compose material3's LocalColorScheme holder (obfuscated name): a is ThemeColors.primaryKey.
package unnamed;

public final class p60 {
    private p60() {}

    public static final LocalKey a = ThemeColors.primaryKey;

    /** a as ComposeUtils2 names it. */
    public static final LocalKey colors = ThemeColors.primaryKey;
}
