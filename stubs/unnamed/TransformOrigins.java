// Stand-in for Compose UI graphics' TransformOrigin constants, renamed: DEFAULT is TransformOrigin.Center (0.5, 0.5 as two packed floats).
package unnamed;

public final class TransformOrigins {
    public static final long DEFAULT = 0x3F0000003F000000L;

    private TransformOrigins() {}
}
