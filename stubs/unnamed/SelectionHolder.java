// Stand-in for Compose foundation's SelectionState, renamed: a selection container's selection and selected texts as
// states, and the container it is bound to.
package unnamed;

public final class SelectionHolder {
    public final MutableStateHolder selection = new MutableStateHolder(null);
    public final MutableStateHolder selectedTexts = new MutableStateHolder(kotlin.collections.CollectionsKt.emptyList());
    public SelectionController container;
}
