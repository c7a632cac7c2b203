// Stand-in for Compose foundation's TextAnnotatedStringNode, renamed: the node of a text over an AnnotatedString (StyledText). It keeps its text, style, layout arguments and callbacks; applyRoot (updateText), applyLayout (updateLayoutRelatedArgs) and computeSelection (updateCallbacks) store new ones and say whether they changed, commit (doInvalidations) asks the layout node for a new measure when text, layout or callbacks changed. No text is laid out or drawn.
package unnamed

class AnnotatedTextNode(
    @JvmField var text: StyledText,
    @JvmField var style: TextStyle,
    @JvmField var fontFamilyResolver: FontResolver,
    @JvmField var onTextLayout: OneArgFunction?,
    @JvmField var overflow: Int,
    @JvmField var softWrap: Boolean,
    @JvmField var maxLines: Int,
    @JvmField var minLines: Int,
    @JvmField var placeholders: List<TextPlaceholder>?,
    @JvmField var onPlaceholderLayout: OneArgFunction?,
    @JvmField var selectionController: Selection?,
    @JvmField var color: ModifierList?
) : AbstractAction() {
    /** Whether the last commit found something that needs drawing again. */
    @JvmField
    var drawInvalid = false

    fun applyRoot(newText: StyledText): Boolean {
        if (text == newText) return false
        text = newText
        return true
    }

    fun applyLayout(
        newStyle: TextStyle, newPlaceholders: List<TextPlaceholder>?, newMinLines: Int, newMaxLines: Int,
        newSoftWrap: Boolean, newResolver: FontResolver, newOverflow: Int, newColor: ModifierList?
    ): Boolean {
        var changed = !style.hasSameLayoutAffectingAttributes(newStyle)
        style = newStyle
        if (placeholders != newPlaceholders) { placeholders = newPlaceholders; changed = true }
        if (overflow != newOverflow) { overflow = newOverflow; changed = true }
        if (maxLines != newMaxLines) { maxLines = newMaxLines; changed = true }
        if (softWrap != newSoftWrap) { softWrap = newSoftWrap; changed = true }
        if (fontFamilyResolver != newResolver) { fontFamilyResolver = newResolver; changed = true }
        if (minLines != newMinLines) { minLines = newMinLines; changed = true }
        color = newColor
        return changed
    }

    fun computeSelection(
        newOnTextLayout: OneArgFunction?, newOnPlaceholderLayout: OneArgFunction?, newSelection: Selection?,
        onShowTranslation: OneArgFunction?
    ): Boolean {
        var changed = false
        if (onTextLayout !== newOnTextLayout) { onTextLayout = newOnTextLayout; changed = true }
        if (onPlaceholderLayout !== newOnPlaceholderLayout) { onPlaceholderLayout = newOnPlaceholderLayout; changed = true }
        if (selectionController != newSelection) { selectionController = newSelection; changed = true }
        return changed
    }

    fun commit(drawChanged: Boolean, textChanged: Boolean, layoutChanged: Boolean, callbacksChanged: Boolean) {
        if (!attached) return
        if (textChanged || layoutChanged || callbacksChanged) {
            chainHead.layoutNode?.markDirty(false)
        }
        drawInvalid = drawInvalid || drawChanged || textChanged || layoutChanged
    }
}

/** TextStyle's draw-affecting attributes (its span style). */
val TextStyle.attributes: Element
    get() = spanStyle

/** SpanStyle.hasSameDrawAffectingAttributes. */
fun Element.sameAs(other: Element): Boolean = Element.hasSameDrawAffectingAttributes(this, other)
