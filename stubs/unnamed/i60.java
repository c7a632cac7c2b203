// Stand-in for Compose material3's ColorLightTokens (obfuscated name kept; fields in the tokens' alphabetical order),
// the defaults of ThemeColors.createColorScheme. The first commit does not carry the values: these are the baseline
// Material 3 light palette as Material Design publishes it, which tells the roles apart and keeps text readable.
package unnamed;

public final class i60 {
    /** Background */
    public static final long a = pa2.k(0xFFFEF7FFL);
    /** Error */
    public static final long b = pa2.k(0xFFB3261EL);
    /** ErrorContainer */
    public static final long c = pa2.k(0xFFF9DEDCL);
    /** InverseOnSurface */
    public static final long d = pa2.k(0xFFF5EFF7L);
    /** InversePrimary */
    public static final long e = pa2.k(0xFFD0BCFFL);
    /** InverseSurface */
    public static final long f = pa2.k(0xFF322F35L);
    /** OnBackground */
    public static final long g = pa2.k(0xFF1D1B20L);
    /** OnError */
    public static final long h = pa2.k(0xFFFFFFFFL);
    /** OnErrorContainer */
    public static final long i = pa2.k(0xFF410E0BL);
    /** OnPrimary */
    public static final long j = pa2.k(0xFFFFFFFFL);
    /** OnPrimaryContainer */
    public static final long k = pa2.k(0xFF21005DL);
    /** OnPrimaryFixed */
    public static final long l = pa2.k(0xFF21005DL);
    /** OnPrimaryFixedVariant */
    public static final long m = pa2.k(0xFF4F378BL);
    /** OnSecondary */
    public static final long n = pa2.k(0xFFFFFFFFL);
    /** OnSecondaryContainer */
    public static final long o = pa2.k(0xFF1D192BL);
    /** OnSecondaryFixed */
    public static final long p = pa2.k(0xFF1D192BL);
    /** OnSecondaryFixedVariant */
    public static final long q = pa2.k(0xFF4A4458L);
    /** OnSurface */
    public static final long r = pa2.k(0xFF1D1B20L);
    /** OnSurfaceVariant */
    public static final long s = pa2.k(0xFF49454FL);
    /** OnTertiary */
    public static final long t = pa2.k(0xFFFFFFFFL);
    /** OnTertiaryContainer */
    public static final long u = pa2.k(0xFF31111DL);
    /** OnTertiaryFixed */
    public static final long v = pa2.k(0xFF31111DL);
    /** OnTertiaryFixedVariant */
    public static final long w = pa2.k(0xFF633B48L);
    /** Outline */
    public static final long x = pa2.k(0xFF79747EL);
    /** OutlineVariant */
    public static final long y = pa2.k(0xFFCAC4D0L);
    /** Primary */
    public static final long z = pa2.k(0xFF6750A4L);
    /** PrimaryContainer */
    public static final long A = pa2.k(0xFFEADDFFL);
    /** PrimaryFixed */
    public static final long B = pa2.k(0xFFEADDFFL);
    /** PrimaryFixedDim */
    public static final long C = pa2.k(0xFFD0BCFFL);
    /** Scrim */
    public static final long D = pa2.k(0xFF000000L);
    /** Secondary */
    public static final long E = pa2.k(0xFF625B71L);
    /** SecondaryContainer */
    public static final long F = pa2.k(0xFFE8DEF8L);
    /** SecondaryFixed */
    public static final long G = pa2.k(0xFFE8DEF8L);
    /** SecondaryFixedDim */
    public static final long H = pa2.k(0xFFCCC2DCL);
    /** Surface */
    public static final long I = pa2.k(0xFFFEF7FFL);
    /** SurfaceBright */
    public static final long J = pa2.k(0xFFFEF7FFL);
    /** SurfaceContainer */
    public static final long K = pa2.k(0xFFF3EDF7L);
    /** SurfaceContainerHigh */
    public static final long L = pa2.k(0xFFECE6F0L);
    /** SurfaceContainerHighest */
    public static final long M = pa2.k(0xFFE6E0E9L);
    /** SurfaceContainerLow */
    public static final long N = pa2.k(0xFFF7F2FAL);
    /** SurfaceContainerLowest */
    public static final long O = pa2.k(0xFFFFFFFFL);
    /** SurfaceDim */
    public static final long P = pa2.k(0xFFDED8E1L);
    /** SurfaceVariant */
    public static final long Q = pa2.k(0xFFE7E0ECL);
    /** Tertiary */
    public static final long R = pa2.k(0xFF7D5260L);
    /** TertiaryContainer */
    public static final long S = pa2.k(0xFFFFD8E4L);
    /** TertiaryFixed */
    public static final long T = pa2.k(0xFFFFD8E4L);
    /** TertiaryFixedDim */
    public static final long U = pa2.k(0xFFEFB8C8L);

    private i60() {}
}
