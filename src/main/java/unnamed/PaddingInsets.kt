/*
 * Describes a padding modifier whose four non-negative sizes are checked at construction. create
 * writes them into a new PaddingNode and update copies them onto an existing node, and both force
 * enabled to true. equals and hashCode decide whether two instances count as the same padding.
 */
package unnamed

class PaddingInsets(val start: Float, val top: Float, val end: Float, val bottom: Float) :
    ModifierNodeElement<PaddingNode>() {
    init {
        // NaN values are let through; only negative sizes are rejected
        if (start < 0f || top < 0f || end < 0f || bottom < 0f) {
            // A negative value such as top = -1f is rejected here, before any node is built.
            Check.rejectArgument("Padding must be non-negative")
        }

    }
    override fun create(): PaddingNode = PaddingNode().also {
        it.start = start
        it.top = top
        it.end = end
        it.bottom = bottom
        it.enabled = true
    }

    override fun update(node: PaddingNode) {
        node.start = start
        node.top = top
        node.end = end
        node.bottom = bottom
        node.enabled = true
    }

    /**
     * Equality compares the four paddings with VectorValue.sameDp, and hashCode mixes the same four
     * values.
     */
    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? PaddingInsets ?: return false
        return VectorValue.sameDp(start, otherModifier.start) &&
                VectorValue.sameDp(top, otherModifier.top) &&
                VectorValue.sameDp(end, otherModifier.end) &&
                VectorValue.sameDp(bottom, otherModifier.bottom)
    }

    override fun hashCode(): Int {
        var result = start.hashCode() * 31
        result = IntArrays.hashFloat(top, result, 31)
        result = IntArrays.hashFloat(end, result, 31)
        result = IntArrays.hashFloat(bottom, result, 31)
        // enabled is always true, so its hash adds a constant, and equal paddings still produce
        // equal hashes.
        return true.hashCode() + result
    }
}
