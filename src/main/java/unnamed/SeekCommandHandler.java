/*
 * Turns mouse gestures on a text field into selection updates on a TextSelectionController.
 * onStart begins a drag, onDrag and onExtend move it, onExtendDrag extends it, and onDragDone may
 * finish with a remembered range. Every gesture needs a controller state with a layout result and
 * an enabled controller. All but onExtendDrag also need non-empty text. Each gesture goes through
 * seekInternal, which updates the selection and switches the handles between cursor and selection.
 * lastPosition and pending are shared across calls: a multi-click start stores its range, and any
 * later update with a different range clears lastPosition so that onDragDone does nothing.
 */
package unnamed;

public final class SeekCommandHandler implements MouseSelectionCallbacks {
    public final TextSelectionController controller;
    /**
     * Starts true. A multi-click onStart sets it again, and seekInternal clears it once a result
     * no longer matches pending.
     */
    public boolean lastPosition = true;
    /**
     * The range stored by a multi-click onStart; it is null until then.
     */
    public ce4 pending;

    public SeekCommandHandler(TextSelectionController controller) {
        this.controller = controller;
    }

    @Override
    public final void onDragDone() {
        // Finishes with the stored range only while lastPosition is still true.
        if (lastPosition) {
            this.controller.finishSelection(this.pending);
        }
    }

    @Override
    public final boolean onExtend(long offset) {
        TextSelectionController c = controller;
        if (c.isEnabled()) {
            if (c.currentValue().value.length() != 0) {
                EditorSession state = c.state;
                if (state == null || state.layoutResult() == null) {
                    return false;
                }
                // Extension always uses the default adjustment and moves the non-start handle.
                seekInternal(c.currentValue(), offset, false, AdjustmentDefaults.DEFAULT);
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onStart(long j, SelectionAdjust adjustment, int clickCount) {
        TextSelectionController c2 = this.controller;

        if (!c2.isEnabled() || c2.currentValue().value.length() == 0) {
            return false;
        }
        EditorSession state = c2.state;
        if (state == null || state.layoutResult() == null) {
            return false;
        }

        FocusRequestHandle focusRequester = c2.focusRequester;
        if (focusRequester != null) {
            FocusRequestHandle companion = FocusRequestHandle.COMPANION;
            focusRequester.requestFocus();
        }
        // Records the drag origin and sets the previous raw offset to -1 before entering selection
        // mode.
        c2.dragBeginPosition = j;
        c2.previousRawDragOffset = -1;
        c2.enterSelectionMode(true);

        // Only this path passes true for the start handle; every other update passes false.
        long w = seekInternal(c2.currentValue(), c2.dragBeginPosition, true, adjustment);

        // From the second click on, the resulting range is remembered for the drag end.
        if (clickCount >= 2) {
            this.lastPosition = true;
            this.pending = new ce4(w);
        }
        return true;
    }

    @Override
    public final boolean onDrag(long j, SelectionAdjust adjustment) {
        TextSelectionController c = this.controller;
        if (c.isEnabled()) {
            if (c.currentValue().value.length() != 0) {
                EditorSession state = c.state;
                if (state != null) {
                    if (state.layoutResult() != null) {
                        seekInternal(c.currentValue(), j, false, adjustment);
                        return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public final boolean onExtendDrag(long j) {
        TextSelectionController c = controller;
        EditorSession state = c.state;
        if (state == null || state.layoutResult() == null) {
            return false;
        }

        // Unlike the other gestures, this one does not require non-empty text.
        if (!c.isEnabled()) {
            return false;
        }

        // Resets the previous raw drag offset like onStart does, but keeps dragBeginPosition.
        c.previousRawDragOffset = -1;

        FocusRequestHandle focusRequester = c.focusRequester;
        if (focusRequester != null) {
            FocusRequestHandle companion = FocusRequestHandle.COMPANION;
            focusRequester.requestFocus();
        }

        seekInternal(c.currentValue(), j, false, AdjustmentDefaults.DEFAULT);

        return true;
    }

    public final long seekInternal(TextFieldValueChange value, long rawDragPosition,
                             boolean isStartHandle, SelectionAdjust previousSelection) {
        TextSelectionController m = controller;

        // Passes false and null for the remaining options. The returned long is both handed back
        // and checked against pending below.
        long a = m.updateSelection(value, rawDragPosition, isStartHandle, false,
                previousSelection, false, null);
        // Any result that does not match pending clears lastPosition until the next multi-click
        // start.
        if (!ce4.matches(a, pending)) {
            lastPosition = false;
        }
        // A collapsed range shows the cursor handle; any other range shows the selection handles.
        HandleState valueOf = ce4.isCollapsed(a) ? HandleState.Cursor : HandleState.Selection;
        m.setHandleState(valueOf);
        return a;
    }

}
