// Stand-in for Compose foundation's TextFieldKeyInput, renamed (UpnpDeviceHandler's key-event kind names it
// GatedSuspendMapper, a name other files use for a view-model flow mapper): a core text field's key handling state.
// isGated is editable; upstream is the prepared-selection state (cached x); editState is the undo manager's flag.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TextFieldKeyHandler {
    public final EditorSession textState;
    public final TextFieldValueChange value;
    public final boolean isGated;
    public final OptionalFloat upstream;
    public final Clamp offsetMapping;
    public final UndoSnapshotState editState;
    public final DeadKeyState deadKeyState;
    public final OneArgFunction onValueChange;

    public TextFieldKeyHandler(EditorSession textState, TextFieldValueChange value, boolean isGated, OptionalFloat upstream,
            Clamp offsetMapping, UndoSnapshotState editState, DeadKeyState deadKeyState, OneArgFunction onValueChange) {
        this.textState = textState;
        this.value = value;
        this.isGated = isGated;
        this.upstream = upstream;
        this.offsetMapping = offsetMapping;
        this.editState = editState;
        this.deadKeyState = deadKeyState;
        this.onValueChange = onValueChange;
    }

    /** Commits any composition, applies the edit commands through the field's edit processor and reports the new value. */
    public void applyCommands(List commands) {
        List<Object> all = new ArrayList<>();
        all.add(new ClearAction());
        all.addAll(commands);
        onValueChange.invoke(textState.processor.apply(all));
    }
}
