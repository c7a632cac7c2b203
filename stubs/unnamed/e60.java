// Stand-in for Compose UI's Color companion (obfuscated name): b is Black, g Unspecified.
package unnamed;

public final class e60 {
    private e60() {}

    public static final long g = Color.g;

    public static final long b = Color.b;

    /** Color.copy(alpha): the packed colour with that alpha (Color.withAlpha). */
    public static long b(long color, float alpha) {
        return Color.withAlpha(color, alpha);
    }
}
