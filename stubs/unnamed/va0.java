// Stand-in for Compose UI's composition-local holder (obfuscated name): h is LocalDensity.
package unnamed;

public final class va0 {
    private va0() {}

    public static final LocalKey h = LocalDensity.current;
}
