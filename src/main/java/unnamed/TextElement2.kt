/*
 * Holds the parameters of a text modifier, creates a TextNode from them and, on update, pushes
 * them into the node's layout and changes the node's active selection when needed. Style, root and
 * layout changes are each detected separately and passed to commit together with a computed
 * selection. equals compares start and end by identity and the other properties with ==, and
 * hashCode combines all twelve properties.
 */
package unnamed

class TextElement2 (
    val root: StyledText,
    val offset: TextStyle,
    val density: FontResolver,
    val start: OneArgFunction?,
    val minLines: Int,
    val softWrap: Boolean,
    val maxLines: Int,
    val overflow: Int,
    val placeholders: List<TextPlaceholder>?,
    val end: OneArgFunction?,
    val selection: Selection?,
    val modifiers: ModifierList?
) : ModifierNodeElement<AbstractAction>() {

    override fun create(): AbstractAction {
        val localModifiers = selection
        val localRoot = modifiers
        val localOnTextLayout = root
        val localDensity = offset
        val localLayoutConfig = density
        val localOverlay = start
        val localMaxLines = minLines
        val localOnDraw = softWrap
        val localPadding = maxLines
        val localOnLayout = overflow
        val localFreeze = placeholders
        val localLock = end
        // The arguments reach TextNode in this order: root, offset, density, start, minLines,
        // softWrap, maxLines, overflow, placeholders, end, selection, modifiers; the local names
        // do not describe what they hold.
        return TextNode(localOnTextLayout, localDensity, localLayoutConfig, localOverlay, localMaxLines, localOnDraw, localPadding, localOnLayout, localFreeze, localLock, localModifiers, localRoot)
    }

    override fun update(node: AbstractAction) {
        val snapshot = node as TextNode
        val style = snapshot.layout
        val oldStyle = style.style
        val newStyle = this.offset
        // The same style object counts as unchanged without any further check; otherwise the two
        // styles' attributes are compared with sameAs.
        val styleChanged = if (newStyle === oldStyle) false else !newStyle.attributes.sameAs(oldStyle.attributes)
        val rootChanged = style.applyRoot(root)
        val layoutChanged = snapshot.layout.applyLayout(newStyle, placeholders, overflow, maxLines, softWrap, density, minLines, modifiers)
        // commit gets the three change flags and a selection value computed from start, end and
        // selection.
        style.commit(styleChanged, rootChanged, layoutChanged, style.computeSelection(start, end, selection, null))

        val currentSelection = selection
        // The old selection is deactivated and the new one activated only when the node is dirty
        // and the selection object has changed.
        if (snapshot.dirty && currentSelection != snapshot.previousSelection) {
            snapshot.previousSelection?.deactivate()
            currentSelection?.activate()
        }
        if (currentSelection != null) {
            // The params are rebuilt on every update so that they carry the scope from this node.
            currentSelection.params = SelectionParams.withDefaults(currentSelection.params, selection = snapshot.createScope())
        }
        // Stored for the comparison on the next update, including when it is null.
        snapshot.previousSelection = currentSelection
        ComposeUtils.markDirty(snapshot)
    }

    override fun hashCode(): Int {
            var hash = root.hashCode() * 31
            hash = ObjectHashing.combine(offset, hash, 31)
            hash = (density.hashCode() + hash) * 31
            hash = (hash + (start?.hashCode() ?: 0)) * 31
            // minLines and softWrap go through the helper combiners, while maxLines and overflow
            // are added in directly, each step followed by a multiplication by 31.
            hash = ((BooleanHashing.combine(IntHashing.combine(minLines, hash, 31), 31, softWrap) + maxLines) * 31 + overflow) * 31
            hash = (hash + (placeholders?.hashCode() ?: 0)) * 31
            hash = (hash + (end?.hashCode() ?: 0)) * 31
            hash = (hash + (selection?.hashCode() ?: 0)) * 31
            return (hash + (modifiers?.hashCode() ?: 0)) * 31
    }

    /**
     * start and end are compared by reference, matching their treatment in update, while the other
     * properties use ==.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextElement2) return false
        return root == other.root &&
               offset == other.offset &&
               placeholders == other.placeholders &&
               density == other.density &&
               modifiers == other.modifiers &&
               start === other.start &&
               minLines == other.minLines &&
               softWrap == other.softWrap &&
               maxLines == other.maxLines &&
               overflow == other.overflow &&
               end === other.end &&
               selection == other.selection
    }
}
