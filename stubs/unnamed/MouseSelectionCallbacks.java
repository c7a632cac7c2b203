// Stand-in for Compose foundation's MouseSelectionObserver, renamed: what a mouse press, shift-click and drag do to a text selection.
package unnamed;

public interface MouseSelectionCallbacks {
    /** Shift-click at position; true when handled. */
    boolean onExtend(long position);

    /** Shift-drag to position; true when handled. */
    boolean onExtendDrag(long position);

    /** A press at position (clickCount 2: word, 3: paragraph by the adjustment); true when handled. */
    boolean onStart(long position, SelectionAdjust adjustment, int clickCount);

    /** A drag to position; true when handled. */
    boolean onDrag(long position, SelectionAdjust adjustment);

    void onDragDone();
}
