// Stand-in for Compose UI's PointerInputEvent, renamed: the pointers of one input event.
package unnamed;

import java.util.List;

public interface SeekEntryList {
    List getEntries();
}
