package unnamed

class ViewLayoutElement(
    val onStart: u91,
    val onEnd: u91,
    val interactionSource: k03,
) : aj2() {
    override fun d() = k62(onStart, onEnd, interactionSource)

    override fun f(node: ui2) {
        val magnifierNode = node as k62
        // Old values are captured before the fields are overwritten, so the change check below can
        // compare against them.
        val previousCornerRadius = magnifierNode.q
        val previousSizeHint = magnifierNode.s
        val previousPivotX = magnifierNode.t
        val previousClip = magnifierNode.r
        val previousPivotY = magnifierNode.u
        val previousEnabled = magnifierNode.v
        val previousFactory = magnifierNode.w
        val previousView = magnifierNode.x
        val previousDensity = magnifierNode.y
        magnifierNode.o = onStart
        // Every update resets these fields to the same fixed values, whatever the node held
        // before.
        magnifierNode.q = Float.NaN
        magnifierNode.r = true
        // Packed size whose two halves are both NaN
        magnifierNode.s = 9205357640488583168L
        magnifierNode.t = Float.NaN
        magnifierNode.u = Float.NaN
        magnifierNode.v = true
        magnifierNode.p = onEnd
        magnifierNode.w = interactionSource
        val view = nq1.N(magnifierNode)
        val density = sh0.M(magnifierNode).z
        // The change check runs only when z is set. R0 runs if any captured value differs from its
        // new setting. S0 runs in every case.
        if (magnifierNode.z != null) {
            l62.a
            if ((!Float.NaN.isNaN() || !previousCornerRadius.isNaN()) && Float.NaN != previousCornerRadius && !interactionSource.a() ||
                9205357640488583168L != previousSizeHint ||
                !vq0.b(Float.NaN, previousPivotX) ||
                !vq0.b(Float.NaN, previousPivotY) ||
                !previousClip ||
                !previousEnabled ||
                interactionSource != previousFactory ||
                view != previousView ||
                density != previousDensity
            ) {
                magnifierNode.R0()
            }
        }
        magnifierNode.S0()
    }

    // Reference equality only
    override fun equals(other: Any?): Boolean = this === other

    /**
     * Same object, same hash, so this is consistent with the identity-only equals.
     */
    override fun hashCode(): Int {
        var result = onStart.hashCode()
        // A slot that always hashes to zero
        result = 31 * result
        result = 31 * result + Float.NaN.hashCode()
        result = 31 * result + true.hashCode()
        result = 31 * result + 9205357640488583168L.hashCode()
        result = 31 * result + Float.NaN.hashCode()
        result = 31 * result + Float.NaN.hashCode()
        result = 31 * result + true.hashCode()
        result = 31 * result + onEnd.hashCode()
        result = 31 * result + interactionSource.hashCode()
        return result
    }
}
