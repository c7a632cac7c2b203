/*
 * A modifier element that carries text, style, font resolver, line limits, soft wrap and overflow
 * into an le4 node. create copies these values into the node. update compares each value with the
 * node and writes the changes, tracking three things: a text change, a change to layout inputs and
 * a draw-affecting style change. The new values are pushed into the node's layout state before any
 * invalidation runs, and invalidation happens only while the node's flag n is set. Equality and
 * hash cover all seven properties.
 */
package unnamed

class TextElement(
    val text: String,
    val textStyle: TextStyle,
    val fontFamily: FontResolver,
    val maxLines: Int,
    val softWrap: Boolean,
    val minLines: Int,
    val overflow: Int,
) : ModifierNodeElement<AbstractAction>() {

    override fun create(): AbstractAction {
        val textAnnotatorNode = le4()
        textAnnotatorNode.o = text
        textAnnotatorNode.p = textStyle
        textAnnotatorNode.q = fontFamily
        textAnnotatorNode.r = maxLines
        textAnnotatorNode.s = softWrap
        textAnnotatorNode.t = minLines
        textAnnotatorNode.u = overflow
        return textAnnotatorNode
    }

    override fun update(node: AbstractAction) {
        val textNode = node as le4
        var resetTextMetricsRequested = false
        var textChanged = false

        val previousStyle = textNode.p
        val newStyle = textStyle

        // The identity check skips comparing the span styles when the same style object is passed
        // again.
        if (newStyle !== previousStyle) {
            // Only draw-affecting span attributes are compared here, and layout-affecting
            // attributes are checked separately below.
            resetTextMetricsRequested = !Element.hasSameDrawAffectingAttributes(newStyle.spanStyle, previousStyle.spanStyle)
        }
        if (textNode.o != text) {
            textNode.o = text
            // y is cleared only when the text changes, not when only the style or layout settings
            // change.
            textNode.y = null
            textChanged = true
        }

        // This runs before p is overwritten on the next line, so the old style is still the one
        // being compared.
        var updateTextLayout = !textNode.p.hasSameLayoutAffectingAttributes(newStyle)
        textNode.p = newStyle
        if (textNode.u != overflow) {
            textNode.u = overflow
            updateTextLayout = true
        }
        if (textNode.t != minLines) {
            textNode.t = minLines
            updateTextLayout = true
        }
        if (textNode.s != softWrap) {
            textNode.s = softWrap
            updateTextLayout = true
        }
        if (textNode.q != fontFamily) {
            textNode.q = fontFamily
            updateTextLayout = true
        }
        if (textNode.r != maxLines) {
            textNode.r = maxLines
            updateTextLayout = true
        }

        if (textChanged || updateTextLayout) {
            // The layout state is filled from the node's already updated fields, so it receives
            // every change above in one pass.
            val layoutState = textNode.Q0()
            layoutState.a = textNode.o
            layoutState.b = textNode.p
            layoutState.c = textNode.q
            layoutState.d = textNode.r
            layoutState.e = textNode.s
            layoutState.f = textNode.t
            layoutState.g = textNode.u
            // Shifts the earlier flag bits left by two and sets bit 1. For example, s = 1 becomes
            // 6 (0b110) before c() runs.
            layoutState.s = (layoutState.s shl 2) or 2L
            layoutState.c()
        }

        // When n is false the fields above are still updated, but no invalidation is requested.
        if (textNode.n) {
            // Semantics are invalidated on a text change, or on a draw-affecting style change
            // while x is non-null.
            if (textChanged || (resetTextMetricsRequested && textNode.x != null)) {
                NodeInvalidation.invalidateSemantics(textNode)
            }
            if (textChanged || updateTextLayout) {
                NodeInvalidation.invalidateMeasurement(textNode)
                NodeInvalidation.invalidateDraw(textNode)
            }
            if (resetTextMetricsRequested) {
                // A style change that affects only drawing invalidates draw without remeasuring.
                NodeInvalidation.invalidateDraw(textNode)
            }
        }
    }

    override fun hashCode(): Int {
        var hashCode = text.hashCode()
        hashCode = 31 * hashCode + textStyle.hashCode()
        hashCode = 31 * hashCode + fontFamily.hashCode()
        hashCode = 31 * hashCode + maxLines
        hashCode = 31 * hashCode + softWrap.hashCode()
        hashCode = 31 * hashCode + minLines
        hashCode = 31 * hashCode + overflow
        // Trailing slot that always hashes to zero
        hashCode = 31 * hashCode
        return hashCode
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextElement) return false

        if (text != other.text) return false
        if (textStyle != other.textStyle) return false
        if (fontFamily != other.fontFamily) return false
        if (maxLines != other.maxLines) return false
        if (softWrap != other.softWrap) return false
        if (minLines != other.minLines) return false
        if (overflow != other.overflow) return false

        return true
    }
}
