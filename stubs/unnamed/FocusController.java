// Stand-in for Compose UI's FocusManager, renamed: moveFocus(direction) moves focus to the next focusable in that direction, true if it moved.
package unnamed;

public interface FocusController {
    boolean moveFocus(int direction);

    /** The focus owner's activeFocusTargetNode: the focus target that holds the focus, or null. */
    FocusableNode activeNode();
}
