/*
 * Carries a value and a flag onto a ValueNode: create sets both and update overwrites both. equals
 * and hashCode use exactly these two fields, so instances with equal values and the same flag
 * compare equal and hash alike.
 */
package unnamed

class StateHolder3(val value: ElementValue, val flag: Boolean) : ModifierNodeElement<ValueNode>() {
    override fun create() = ValueNode().apply {
        element = value
        enabled = flag
    }
    override fun update(node: ValueNode) {
        node.element = value
        node.enabled = flag
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? StateHolder3 ?: return false
        return value == otherModifier.value &&
                flag == otherModifier.flag
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + flag.hashCode()
        return result
    }
}
