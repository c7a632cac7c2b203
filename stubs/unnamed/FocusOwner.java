// Stand-in for Compose UI's FocusOwnerImpl, renamed: the focus owner of a compose view; here only its transaction manager. It is also i61 and l61 (the obfuscated FocusOwner names).
package unnamed;

public final class FocusOwner implements FocusController, i61, l61 {
    @Override
    public boolean moveFocus(int direction) {
        return moveFocus(direction, false);
    }

    /** FocusOwner.moveFocus(direction, wrap): the plain UI keeps no focus tree, so there is no next focusable and focus does not move. */
    public boolean moveFocus(int direction, boolean wrap) {
        return false;
    }
    public final FocusTransactionManager transactionManager = new FocusTransactionManager();

    /** activeFocusTargetNode: the focus target that holds the focus, or null (the plain UI's requesters focus their own nodes, FocusRequestHandle.focusedNode). */
    public FocusableNode activeFocusTargetNode;

    @Override
    public FocusableNode activeNode() {
        return activeFocusTargetNode;
    }
}
