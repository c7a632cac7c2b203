// Stand-in for Compose foundation's StaticTextSelectionParams, renamed: what a text's selection controller knows of its text: the layout coordinates (the text node once laid out) and the text layout result; withDefaults is its copy with the layout coordinates (selection) given.
package unnamed

data class SelectionParams(@JvmField val layoutCoordinates: Any?, @JvmField val textLayoutResult: Any?) {
    companion object {
        @JvmField
        val Empty = SelectionParams(null, null)

        @JvmStatic
        fun withDefaults(params: SelectionParams, selection: Any?): SelectionParams = params.copy(layoutCoordinates = selection)
    }
}
