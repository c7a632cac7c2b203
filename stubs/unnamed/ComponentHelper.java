// Stand-in for the composition local of the ScreenHolder, renamed: current() is the holder the composition provides, none by default.
package unnamed;

public final class ComponentHelper {
    private ComponentHelper() {}

    public static final LocalKey LOCAL = new LocalKey(() -> null, (byte) 1);

    public static ScreenHolder current(Composer composer) {
        return (ScreenHolder) composer.consume(LOCAL);
    }
}
