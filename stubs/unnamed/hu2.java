// Stand-in for Compose foundation's Orientation under its obfuscated name: Vertical is Orientation.Vertical.
package unnamed;

public final class hu2 {
    private hu2() {}

    public static final Orientation Vertical = Orientation.Vertical;
}
