// Stand-in for Compose UI's PathFillType holder (obfuscated name): a is NonZero (0).
package unnamed;

public final class eo4 {
    private eo4() {}

    public static final int a = 0;
}
