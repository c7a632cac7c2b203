// Stand-in for Compose UI geometry's Size constants, renamed: UNSPECIFIED is Size.Unspecified (two NaN floats packed).
package unnamed;

public final class SizeDefaults {
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    private SizeDefaults() {}
}
