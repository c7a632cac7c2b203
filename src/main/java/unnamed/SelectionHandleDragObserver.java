/*
 * Tracks the drag of one selection handle, start or end, chosen at construction. onDown publishes
 * the handle's container position and hides the toolbar; onStart records the drag origin; onDrag
 * adds up movement and asks the controller to update the selection. onStop, onDone and onCancel
 * each restore the toolbar and clear the dragging handle and drag position. onDrag builds on
 * dragPosition, so it relies on onStart having set it for the current gesture.
 */
package unnamed;

public final class SelectionHandleDragObserver implements PlaybackCallbacks {
    public final boolean isStartHandle;
    public final SelectionController selectionState;
    /**
     * Container-space position of the last accepted handle location; set in onStart and moved
     * forward in onDrag only when an update is accepted.
     */
    public long dragPosition;
    /**
     * Movement gathered since the last accepted update; reset to zero in onStart and after each
     * accepted update.
     */
    public long totalDrag;

    public SelectionHandleDragObserver(boolean isStartHandle, SelectionController selectionState) {
        this.isStartHandle = isStartHandle;
        this.selectionState = selectionState;
        // Unspecified position
        this.dragPosition = 9205357640488583168L;
        this.totalDrag = 0L;
    }

    @Override
    public final void onStart(long downPosition, ws3 timestamp) {
        SelectionController controller = this.selectionState;
        // Without a container position there is nothing to convert into, so the drag fields stay
        // as they were.
        if (controller.getContainerPosition() == null) {
            return;
        }
        TextSelection selection = controller.getSelection();
        // getClass() throws a NullPointerException if there is no current selection.
        selection.getClass();
        SelectionAnchor anchor = this.isStartHandle ? selection.start : selection.end;
        Object selectable = controller.registry.selectablesById.get(anchor.selectableId);
        // A missing entry is reported as an error and the gesture start is abandoned.
        if (selectable == null) {
            ErrorLog.report("SelectionRegistrar should contain the current selection's selectableIds");
            ty.unreachable();
            return;
        }
        SelectableText selectableText = (SelectableText) selectable;
        LayoutPosition layoutCoordinates = selectableText.getLayoutPosition();
        if (layoutCoordinates == null) {
            ErrorLog.report("Current selectable should have layout coordinates.");
            ty.unreachable();
            return;
        }
        long handlePosition = selectableText.getHandlePosition(selection, this.isStartHandle);
        // Skip unspecified positions
        if ((0x7fffffff7fffffffL & handlePosition) == 9205357640488583168L) {
            return;
        }
        long localHandle = HandlePositions.resolve(handlePosition);
        // Converts the handle from the selectable's coordinates into container coordinates, so
        // later drag deltas are applied in one space.
        this.dragPosition = controller.requireContainerPosition().localPositionOf(layoutCoordinates, localHandle);
        this.totalDrag = 0L;
    }

    @Override
    public final void onStop() {
        SelectionController controller = this.selectionState;
        controller.setShowToolbar(true);
        controller.draggingHandle.setValue(null);
        controller.dragPosition.setValue(null);
    }

    @Override
    public final void onDone() {
        SelectionController controller = this.selectionState;
        controller.setShowToolbar(true);
        controller.draggingHandle.setValue(null);
        controller.dragPosition.setValue(null);
    }

    @Override
    public final void onDown() {
        SelectionController controller = this.selectionState;
        // The stored handle position is used only as a presence check; the actual position is
        // recomputed from the layout below.
        Offset2 handleOffset = this.isStartHandle ? (Offset2) controller.startHandlePosition.getValue() : (Offset2) controller.endHandlePosition.getValue();
        if (handleOffset == null) {
            return;
        }
        TextSelection selection = controller.getSelection();
        if (selection == null) {
            return;
        }
        SelectionAnchor anchor = this.isStartHandle ? selection.start : selection.end;
        // Unlike onStart, a missing selectable or missing layout coordinates here returns
        // silently, without a report.
        SelectableText selectableText = controller.getAnchorSelectable(anchor);
        if (selectableText == null) {
            return;
        }
        LayoutPosition layoutCoordinates = selectableText.getLayoutPosition();
        if (layoutCoordinates == null) {
            return;
        }
        long handlePosition = selectableText.getHandlePosition(selection, this.isStartHandle);
        // Skip unspecified positions
        if ((0x7fffffff7fffffffL & handlePosition) == 9205357640488583168L) {
            return;
        }
        long localHandle = HandlePositions.resolve(handlePosition);
        long containerPosition = controller.requireContainerPosition().localPositionOf(layoutCoordinates, localHandle);
        controller.dragPosition.setValue(new Offset2(containerPosition));
        controller.draggingHandle.setValue(this.isStartHandle ? HandleKind.SelectionStart : HandleKind.SelectionEnd);
        // Hides the toolbar while the handle is held; any of the three end callbacks shows it
        // again.
        controller.setShowToolbar(false);
    }

    @Override
    public final void onDrag(long dragDistance) {
        SelectionController controller = this.selectionState;
        if (controller.getContainerPosition() == null) {
            return;
        }
        // Example: after a move of +(5,0) that updateSelection rejects, a further +(3,0) makes
        // totalDrag (8,0) and the candidate dragPosition+(8,0), so small moves add up until an
        // update is accepted.
        this.totalDrag = Offset2.plus(this.totalDrag, dragDistance);
        long newPosition = Offset2.plus(this.dragPosition, this.totalDrag);
        // Passes the last accepted position as the previous one, so the controller sees the change
        // since the last accepted update.
        if (controller.updateSelection(newPosition, this.dragPosition, this.isStartHandle, SelectionAdjustments.HANDLE)) {
            this.dragPosition = newPosition;
            this.totalDrag = 0L;
        }
    }

    @Override
    public final void onCancel() {
        SelectionController controller = this.selectionState;
        controller.setShowToolbar(true);
        controller.draggingHandle.setValue(null);
        controller.dragPosition.setValue(null);
    }
}
