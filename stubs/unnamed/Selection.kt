// Stand-in for Compose foundation's SelectionController (the one a selectable text holds), renamed: the text's part in a selection container. activate (onRemembered) registers it in the container's registry as a selectable over its text, deactivate (onForgotten) removes it; params is what it knows of the text's layout.
package unnamed

class Selection(@JvmField val selectableId: Long, @JvmField val registry: SelectableRegistry, @JvmField val text: StyledText) {
    @JvmField
    var params: SelectionParams = SelectionParams.Empty

    private val selectable = object : SelectableText(selectableId) {
        override fun getText(): StyledText = text

        override fun getLayoutPosition(): LayoutPosition? = params.layoutCoordinates as? LayoutPosition
    }

    fun activate() {
        registry.selectables.add(selectable)
        registry.selectablesById[selectableId] = selectable
    }

    fun deactivate() {
        registry.selectables.remove(selectable)
        registry.selectablesById.remove(selectableId)
    }
}
