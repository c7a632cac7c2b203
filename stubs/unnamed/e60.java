// Stand-in for Compose UI's Color companion (obfuscated name): b is Black, g Unspecified.
package unnamed;

public final class e60 {
    private e60() {}

    public static final long g = Color.g;

    public static final long b = Color.b;
}
