// Stand-in for Compose foundation's SelectionState, renamed: a selection container's selection and selected texts as
// states, and the container it is bound to.
package unnamed;

public final class SelectionHolder {
    public final MutableStateHolder selection = new MutableStateHolder(null);
    public final MutableStateHolder selectedTexts = new MutableStateHolder(kotlin.collections.CollectionsKt.emptyList());
    public SelectionController container;
    /** The text field's selection handle state, as its back-key handler reads it. */
    public final MutableStateHolder mode = new MutableStateHolder(SelectionMode.None);
    /** The action the D-pad centre key runs, when one is set. */
    public Scope scope;

    public SelectionMode getMode() {
        return (SelectionMode) mode.getValue();
    }
}
