// Stand-in for Compose runtime's SlotWriter, renamed: the writer's current group, moved within an insert bracket
// (begin/end, which nest).
package unnamed;

public final class SlotEditor {
    public int currentGroup;
    public int insertDepth;

    public void begin() {
        insertDepth++;
    }

    /** Moves the writer to the anchored group at index (the anchor must still be valid). */
    public void moveTo(SlotMark anchor, int index) {
        if (insertDepth == 0) {
            throw new IllegalStateException("moveTo outside of an insert");
        }
        if (anchor.location != index) {
            throw new IllegalStateException("Anchor moved");
        }
        currentGroup = index;
    }

    public void end() {
        if (insertDepth == 0) {
            throw new IllegalStateException("Unbalanced insert");
        }
        insertDepth--;
    }
}
