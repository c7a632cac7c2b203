// Stand-in for Compose runtime's SlotTable as an operation argument, renamed: the anchors it has handed out, each
// marking a group by its index.
package unnamed;

import java.util.ArrayList;

public final class SlotStore {
    public final ArrayList<SlotMark> anchors = new ArrayList<>();
}
