package unnamed

internal class PointerHoverIconElement(
    val icon: ei,
) : aj2() {
    override fun d() = i33(icon, null)

    override fun f(node: ui2) {
        val hoverNode = node as i33
        // Only a real icon change is applied, and S0 then runs only while q is set.
        if (hoverNode.p != icon) {
            hoverNode.p = icon
            if (hoverNode.q) {
                hoverNode.S0()
            }
        }
    }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        // The fixed overrideDescendants value false is mixed in, while equals compares only icon,
        // so equal elements still hash equally.
        result = 31 * result + false.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerHoverIconElement) return false
        if (icon != other.icon) return false
        return true
    }

    override fun toString(): String {
        return "PointerHoverIconModifierElement(" +
            "icon=$icon, " +
            "overrideDescendants=false" +
            ")"
    }
}
