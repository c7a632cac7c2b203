// Stand-in for Compose UI's LocalContext holder, renamed: the composition local of the Android Context that the host
// view provides to its content.
package unnamed;

public final class ContextKey {
    private ContextKey() {}

    public static final LocalKey localContext = new LocalKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    }, (byte) 1);
}
