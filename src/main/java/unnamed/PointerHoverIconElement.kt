/*
 * A modifier element that creates an i33 node holding a pointer icon and, on update, moves a
 * changed icon into the existing node. Equality uses only the icon, and the hash adds a fixed
 * false, so elements with equal icons count as the same.
 */
package unnamed

internal class PointerHoverIconElement(
    val icon: AndroidPointerIcon,
) : ModifierNodeElement<i33>() {
    override fun create() = i33(icon, null)

    override fun update(node: i33) {
        val hoverNode = node as i33
        // Only a real icon change is applied, and displayIcon then runs only while cursorInBoundsOfNode is set.
        if (hoverNode.icon != icon) {
            hoverNode.icon = icon
            if (hoverNode.cursorInBoundsOfNode) {
                hoverNode.displayIcon()
            }
        }
    }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        // The fixed false in the hash matches the overrideDescendants=false that toString reports.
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
