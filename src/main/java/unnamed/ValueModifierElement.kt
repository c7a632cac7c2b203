/*
 * Wraps one ModifierValue in a ValueModifierNode, and on update it replaces the node's value and
 * calls onValueChanged only when the two values differ by equals.
 */
package unnamed

class ValueModifierElement(
    val value: ModifierValue
) : ModifierNodeElement<AbstractAction>() {

    override fun create(): AbstractAction = ValueModifierNode(value)

    override fun update(node: AbstractAction) {
        val n = node as ValueModifierNode
        if (value != n.current) {
            n.current = value
            n.onValueChanged()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueModifierElement) return false
        return other.value == value
    }

    /**
     * The hash comes from value alone, in line with equals.
     */
    override fun hashCode(): Int = value.hashCode()
}
