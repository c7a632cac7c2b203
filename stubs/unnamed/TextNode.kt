// Stand-in for Compose foundation's SelectableTextAnnotatedStringNode, renamed: a DelegatingNode over the AnnotatedTextNode (layout) of a selectable text. dirty is whether it is attached, previousSelection the selection controller it last took, createScope() its layout coordinates.
package unnamed

class TextNode(
    text: StyledText, style: TextStyle, fontFamilyResolver: FontResolver, onTextLayout: OneArgFunction?, overflow: Int,
    softWrap: Boolean, maxLines: Int, minLines: Int, placeholders: List<TextPlaceholder>?,
    onPlaceholderLayout: OneArgFunction?, selection: Selection?, color: ModifierList?
) : DelegatingNode() {
    @JvmField
    val layout: AnnotatedTextNode = delegateTo(
        AnnotatedTextNode(
            text, style, fontFamilyResolver, onTextLayout, overflow, softWrap, maxLines, minLines, placeholders,
            onPlaceholderLayout, selection, color
        )
    )

    @JvmField
    var previousSelection: Selection? = selection

    val dirty: Boolean
        get() = attached

    /** The node's layout coordinates (those of its layout node), null while detached. */
    fun createScope(): LayoutPosition? = chainHead.layoutNode?.let { NodeCoordinates(it) }
}
