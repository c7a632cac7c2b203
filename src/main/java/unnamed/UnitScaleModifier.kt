/*
 * Every node gets spacing 1f, both on creation and on update, and all instances are equal and
 * share one fixed hash code.
 */
package unnamed

class UnitScaleModifier : ModifierNodeElement<SpacingNode>() {
    override fun create() = SpacingNode().also { update(it) }
    override fun update(node: SpacingNode) { node.spacing = 1f }
    override fun equals(other: Any?): Boolean = this === other || other is UnitScaleModifier
    override fun hashCode(): Int = 1f.hashCode() * 31 + false.hashCode()
}
