/*
 * A modifier element that sets up a ViewBoundsNode with onStart as its offset provider, onEnd as
 * its size-change callback and interactionSource as its animator factory. Every other setting is
 * fixed: corner radius, pivots and size hint are NaN, and clip and enabled are true. update
 * records the node's old settings, writes the new ones and reads the current owner view and
 * density. If an animator already exists, it recreates the animator when any compared setting, the
 * view or the density differs, and it always calls updateAnimation afterwards. Equality is by
 * reference, while the hash mixes both callbacks, the source and the constants.
 */
package unnamed

class ViewLayoutElement(
    val onStart: u91,
    val onEnd: u91,
    val interactionSource: k03,
) : ModifierNodeElement<ViewBoundsNode>() {
    override fun create() = ViewBoundsNode(onStart, onEnd, interactionSource)

    override fun update(node: ViewBoundsNode) {
        val magnifierNode = node
        val previousCornerRadius = magnifierNode.cornerRadius
        val previousSizeHint = magnifierNode.sizeHint
        val previousPivotX = magnifierNode.pivotX
        val previousClip = magnifierNode.clip
        val previousPivotY = magnifierNode.pivotY
        val previousEnabled = magnifierNode.enabled
        val previousFactory = magnifierNode.animatorFactory
        val previousView = magnifierNode.view
        val previousDensity = magnifierNode.density
        magnifierNode.offsetProvider = onStart
        magnifierNode.cornerRadius = Float.NaN
        magnifierNode.clip = true
        // Packed size whose two halves are both NaN
        magnifierNode.sizeHint = 9205357640488583168L
        magnifierNode.pivotX = Float.NaN
        magnifierNode.pivotY = Float.NaN
        magnifierNode.enabled = true
        magnifierNode.onSizeChanged = onEnd
        magnifierNode.animatorFactory = interactionSource
        // The view and density are read fresh here and compared with the values recorded from the
        // node before the writes.
        val view = Coroutines2.getOwner(magnifierNode)
        val density = Coroutines2.requireLayoutNode(magnifierNode).requireDensity()
        // With no animator yet, nothing is recreated, but updateAnimation still runs below.
        if (magnifierNode.animator != null) {
            l62.a
            // The first clause is true only when the old corner radius was a number and
            // isSupported() is false, since NaN is unequal to everything. For example, an old
            // radius of 4f with an unsupported source triggers recreation, while an old NaN never
            // does.
            if ((!Float.NaN.isNaN() || !previousCornerRadius.isNaN()) && Float.NaN != previousCornerRadius && !interactionSource.isSupported() ||
                9205357640488583168L != previousSizeHint ||
                !VectorValue.sameDp(Float.NaN, previousPivotX) ||
                !VectorValue.sameDp(Float.NaN, previousPivotY) ||
                !previousClip ||
                !previousEnabled ||
                interactionSource != previousFactory ||
                view != previousView ||
                density != previousDensity
            ) {
                magnifierNode.recreateAnimator()
            }
        }
        magnifierNode.updateAnimation()
    }

    // Reference equality only
    override fun equals(other: Any?): Boolean = this === other

    /**
     * Different instances with equal callbacks and source get the same hash but are still unequal
     * under reference equality.
     */
    override fun hashCode(): Int {
        var result = onStart.hashCode()
        // A slot that always hashes to zero
        result = 31 * result
        result = 31 * result + Float.NaN.hashCode()
        result = 31 * result + true.hashCode()
        // Hashes the packed NaN size as a Long, the same constant that update writes into
        // sizeHint.
        result = 31 * result + 9205357640488583168L.hashCode()
        result = 31 * result + Float.NaN.hashCode()
        result = 31 * result + Float.NaN.hashCode()
        result = 31 * result + true.hashCode()
        result = 31 * result + onEnd.hashCode()
        result = 31 * result + interactionSource.hashCode()
        return result
    }
}
