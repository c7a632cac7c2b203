// Stand-in for the app's highlight provider type (what CompositionLocals.LOCAL_HIGHLIGHT provides): whether an active control is drawn highlighted.
package unnamed;

public interface HighlightProvider {
    boolean isHighlightEnabled();
}
