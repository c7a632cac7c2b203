// Stand-in for Compose foundation's LegacyTextFieldState, renamed: the state a core text field keeps between
// compositions (its input session as guard, edit processor, layout result, handle state, autofill flags, the
// wrapped onValueChange as onUpdate and the keyboard action runner as colorNode), that the field's lambdas
// (StateUpdateAction) and semantics actions (EditorCommandHandler) read and write.
package unnamed;

public final class EditorSession {
    /** justAutofilled: the last change came from autofill. */
    public final MutableStateHolder composing = new MutableStateHolder(Boolean.FALSE);
    /** autofillHighlightOn: the autofill highlight shows. */
    public final MutableStateHolder focused = new MutableStateHolder(Boolean.FALSE);
    /** The text input session while the field has one (inputSession). */
    public CurrentCallbackGuard guard;
    public EditProcessor processor;
    /** The field's onValueChange wrapped by onValueChange (StateUpdateAction kind 1). */
    public StateUpdateAction onUpdate;
    /** The caller's own onValueChange (onValueChangeOriginal). */
    public OneArgFunction onValueChange;
    /** The untransformed text of the value last composed. */
    public StyledText elementText;
    /** handleState: a HandleState. */
    public final MutableStateHolder selectionMode = new MutableStateHolder(HandleState.None);
    /** The pending Boolean flag that StateUpdateAction's default kind sets. */
    public final MutableStateHolder pendingFlag = new MutableStateHolder(Boolean.FALSE);
    public final MutableStateHolder selectionPreviewHighlightRange = new MutableStateHolder(0L);
    public final MutableStateHolder deletionPreviewHighlightRange = new MutableStateHolder(0L);
    /** The recompose scope of the text field, invalidated after each value change. */
    public ScopeUpdate semanticsOwner;
    public KeyboardActionRunner colorNode;
    /** The text layout of the field (a TextLayoutProxy), once laid out. */
    public final MutableStateHolder layoutResult = new MutableStateHolder(null);

    public EditorSession(ScopeUpdate recomposeScope, TextFieldValueChange value, OneArgFunction onValueChange) {
        semanticsOwner = recomposeScope;
        processor = new EditProcessor(value);
        this.onValueChange = onValueChange;
        onUpdate = new StateUpdateAction(this, (byte) 1);
    }

    public TextLayoutProxy getLayoutResult() {
        return (TextLayoutProxy) layoutResult.getValue();
    }

    /** setSelectionPreviewHighlightRange. */
    public void resetOffset(long range) {
        selectionPreviewHighlightRange.setValue(range);
    }

    /** setDeletionPreviewHighlightRange. */
    public void resetAnchor(long range) {
        deletionPreviewHighlightRange.setValue(range);
    }

    /** layoutResult as getLayoutResult(). */
    public TextLayoutProxy layoutResult() {
        return getLayoutResult();
    }
}
