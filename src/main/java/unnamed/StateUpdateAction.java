/*
 * A single function object that applies one kind of update to an EditorSession, picked by a kind
 * byte. Kind 1 is the main path for a text value change. It resets the selection state, forwards
 * the value and invalidates the composer. Kind 3 returns a result, and the other kinds return
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class StateUpdateAction implements OneArgFunction {
    public final byte kind;
    public final EditorSession owner;

    public StateUpdateAction(EditorSession stateHolder, byte kind) {
        this.kind = kind;
        this.owner = stateHolder;
    }

    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        EditorSession stateHolder = this.owner;
        switch (this.kind) {
            case 0:
                LayoutPosition source = (LayoutPosition) p1;
                TextLayoutProxy dragState = stateHolder.getLayoutResult();
                // With no layout result, the position is dropped.
                if (dragState != null) {
                    dragState.source = source;
                }
                break;
            case 1:
                MutableStateHolder lazy2 = stateHolder.composing;
                TextFieldValueChange value = (TextFieldValueChange) p1;
                StyledText elementText = stateHolder.elementText;
                // A change counts as new text when its text differs from elementText's text, which
                // is always the case when elementText is null. The handles are then hidden. If
                // composing was on, only composing is cleared and focus is kept. Otherwise focus
                // is cleared.
                if (!ArgListsKt.areEqual(value.value.text, elementText != null ? elementText.text : null)) {
                    stateHolder.selectionMode.setValue(HandleState.None);
                    if (((Boolean) lazy2.getValue()).booleanValue()) {
                        lazy2.setValue(Boolean.FALSE);
                    } else {
                        stateHolder.focused.setValue(Boolean.FALSE);
                    }
                }
                long j = ce4.b;
                // Offset and anchor are reset before onValueChange runs, so the listener sees the
                // reset state.
                stateHolder.resetOffset(j);
                stateHolder.resetAnchor(j);
                stateHolder.onValueChange.invoke(value);
                ScopeUpdate semanticsOwner = stateHolder.semanticsOwner;
                Composer nodeHandle = semanticsOwner.composer;
                // Without a composer, nothing is invalidated.
                if (nodeHandle != null) {
                    nodeHandle.invalidate(semanticsOwner);
                    break;
                }
                break;
            case 2:
                // Kind 2 discards the result of apply. Kind 3 returns it.
                stateHolder.colorNode.apply(((ImeAction) p1).value);
                break;
            case 3:
                return stateHolder.colorNode.apply(((ImeAction) p1).value);
            default:
                stateHolder.pendingFlag.setValue((Boolean) p1);
                break;
        }
        return unit;
    }
}
