// Stand-in for a holder of Compose composition locals as the player composables name them, renamed: LOCAL_DENSITY and LOCAL_LAYOUT_DIRECTION are LocalDensity's own keys; LOCAL_HIGHLIGHT is the app's highlight provider (a DefaultHighlightProvider unless one is provided).
package unnamed;

public final class CompositionLocals {
    private CompositionLocals() {
    }

    public static final LocalKey LOCAL_DENSITY = LocalDensity.current;
    public static final LocalKey LOCAL_LAYOUT_DIRECTION = LocalDensity.layoutDirection;
    public static final LocalKey LOCAL_HIGHLIGHT = new LocalKey(DefaultHighlightProvider::new, (byte) 1);
}
