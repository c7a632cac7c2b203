// Stand-in for Compose UI's PointerInputModifierNode under the name NodeKinds gives it (its kind bit 16): a modifier
// node that takes pointer events (the pointer changes that hit it) in each pass (0 Initial, 1 Main, 2 Final), and is
// told when the pointer input it was getting is cancelled.
package unnamed;

import java.util.List;

public interface CompositionLocalConsumer {
    void onPointerEvent(List changes, int pass, long size);

    void onCancelPointerInput();
}
