// Stand-in for Compose runtime's Pending, renamed: the groups (KeyInfo) of a parent that may be reused, in slot order.
package unnamed;

import java.util.ArrayList;

public final class EntryHolder {
    public final ArrayList entries;

    public EntryHolder(ArrayList entries) {
        this.entries = entries;
    }
}
