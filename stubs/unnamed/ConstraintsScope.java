// Stand-in for Compose foundation-layout's BoxWithConstraintsScope as PlayerControlsContent names it: the BoxScope stand-in with its getters under Kotlin's getter names.
package unnamed;

public interface ConstraintsScope extends BoxScope {
    default float getMaxWidth() {
        return maxWidth();
    }

    default float getMaxHeight() {
        return maxHeight();
    }
}
