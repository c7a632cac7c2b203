// Stand-in for Compose runtime's Anchor, renamed: a group's place in a slot table, valid while the table keeps it.
package unnamed;

public final class SlotMark {
    public int location;

    public SlotMark(int location) {
        this.location = location;
    }

    /** The anchored group's index in the table (Anchor.toIndexFor); an anchor of another table fails. */
    public int indexIn(SlotStore store) {
        if (!store.anchors.contains(this)) {
            throw new IllegalStateException("Anchor does not belong to the slot table");
        }
        return location;
    }
}
