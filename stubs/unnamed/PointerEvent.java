// Stand-in for Compose UI's PointerEvent: the pointer changes (MergedSeekEntry, the PointerInputChange stand-in) of one pass of an input event.
package unnamed;

import java.util.List;

public final class PointerEvent {
    public final List<MergedSeekEntry> changes;

    public PointerEvent(List<MergedSeekEntry> changes) {
        this.changes = changes;
    }
}
