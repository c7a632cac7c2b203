/*
 * Applies an x, y offset through an OffsetNode with rtlAware set true; equality uses
 * VectorValue.sameDp, and update requests a redraw only when the node's values change.
 */
package unnamed

private class OffsetModifierElement(
    val x: Float,
    val y: Float) : ModifierNodeElement<AbstractAction>() {

    override fun create(): AbstractAction {
        val creator = OffsetNode()
        creator.x = x
        creator.y = y
        creator.rtlAware = true
        return creator
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val element = other as? OffsetModifierElement
        return element != null && VectorValue.sameDp(x, element.x) && VectorValue.sameDp(y, element.y)
    }

    override fun update(node: AbstractAction) {
        (node as OffsetNode).let {
            // Compares the node's old values before overwriting them; if x and y match and
            // rtlAware is already true, no drawing invalidation is requested.
            if (!VectorValue.sameDp(it.x, x) || !VectorValue.sameDp(it.y, y) || !it.rtlAware) {
                val invalidator = LaunchHelper.invalidateDrawing(it)
                invalidator.markDirty(false)
            }
            it.x = x
            it.y = y
            it.rtlAware = true
        }
    }

    /**
     * Combines x and y through IntArrays.hashFloat, plus the hash of true because rtlAware is
     * fixed.
     */
    override fun hashCode(): Int {
        val result = x.hashCode() * 31
        return true.hashCode() + IntArrays.hashFloat(y, result, 31)
    }

    override fun toString(): String =
        "OffsetModifierElement(x=${VectorValue.formatDp(x)}, y=${VectorValue.formatDp(y)}, rtlAware=true)"
}
