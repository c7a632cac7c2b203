// Stand-in for Compose foundation's TextFieldSelectionManager, renamed: a text field's value, its change callback,
// the clipboard its copy uses and the handles it shows.
package unnamed;

import kotlin.jvm.functions.Function1;

public class TextSelectionManager {
    public TextFieldValueChange value;
    public Function1 onValueChange;
    public PlatformClipboard clipboard;
    public HandleState handleState = HandleState.None;

    public TextSelectionManager(TextFieldValueChange value, Function1 onValueChange, PlatformClipboard clipboard) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.clipboard = clipboard;
    }

    /** The field's current value. */
    public TextFieldValueChange fieldValue() {
        return value;
    }

    public void setHandleState(HandleState state) {
        handleState = state;
    }

    /** createTextFieldValue: the text with the given selection and no composition. */
    public static TextFieldValueChange buildValue(String text, long selection) {
        return new TextFieldValueChange(new StyledText(text), selection, null);
    }

    /** Whether the field takes selection gestures (enabled). */
    public boolean enabled = true;
    /** The field's LegacyTextFieldState, once the field is composed. */
    public EditorSession state;
    public FocusRequestHandle focusRequester;
    /** Where the current selection drag began (a packed Offset). */
    public long dragBeginPosition;
    /** The text offset the last drag update reached; -1 before a drag's first update. */
    public int previousRawDragOffset = -1;
    /** Whether the floating toolbar (copy, paste...) shows. */
    public boolean showToolbar;

    public boolean isEnabled() {
        return enabled;
    }

    /** value, as fieldValue(). */
    public TextFieldValueChange currentValue() {
        return value;
    }

    /** enterSelectionMode(showFloatingToolbar): the selection handles show, and the toolbar if asked. */
    public void enterSelectionMode(boolean showFloatingToolbar) {
        showToolbar = showFloatingToolbar;
        setHandleState(HandleState.Selection);
    }

    /**
     * updateSelection(value, currentPosition, isStartOfSelection, isStartHandle, adjustment, isTouchBasedSelection):
     * the text offset under the position moves the dragged end (both ends at the start of a selection); the adjustment
     * snaps the range; a new range goes to onValueChange and becomes this manager's value (as the field's next
     * composition would set it). Answers the range, TextRange.Zero without a text layout.
     */
    public long updateSelection(TextFieldValueChange fieldValue, long currentPosition, boolean isStartOfSelection,
            boolean isStartHandle, SelectionAdjust adjustment, boolean isTouchBasedSelection, Object defaults) {
        TextLayoutProxy layout = state == null ? null : state.getLayoutResult();
        if (layout == null) {
            return ce4.b;
        }
        TextLayoutSnapshot text = (TextLayoutSnapshot) layout.value;
        int offset = text.offsetForPosition(currentPosition);
        int start = isStartHandle || isStartOfSelection ? offset : (int) (fieldValue.selection >> 32);
        int end = !isStartHandle || isStartOfSelection ? offset : (int) fieldValue.selection;
        long range = adjustment.adjust(text, ((long) start << 32) | (end & 0xFFFFFFFFL), isStartHandle);
        previousRawDragOffset = offset;
        if (range == fieldValue.selection) {
            return range;
        }
        TextFieldValueChange next = new TextFieldValueChange(fieldValue.value, range, null);
        value = next;
        if (onValueChange != null) {
            onValueChange.invoke(next);
        }
        if (!isTouchBasedSelection) {
            showToolbar = !RangeOps.isCollapsed(range);
        }
        return range;
    }

    /** The end of a mouse drag: a range a multi-click made (null: none) shows the toolbar when it selects text. */
    public void finishSelection(ce4 range) {
        if (range != null && !RangeOps.isCollapsed(range.a)) {
            showToolbar = true;
        }
    }

    /** Whether the field takes edits (editable): paste changes only an editable field. */
    public boolean editable = true;
    /** The undo manager's force-next-snapshot flag that a paste sets (the text field hands its own in). */
    public UndoSnapshotState undoManager = new UndoSnapshotState();
    /** The platform's smart-selection behaviours; null: the platform offers none. */
    public y03 selectionBehaviors;

    /** createTextFieldValue(annotatedString, selection): the text with the given selection and no composition. */
    public static TextFieldValueChange b(StyledText text, long selection) {
        return new TextFieldValueChange(text, selection, null);
    }
}
