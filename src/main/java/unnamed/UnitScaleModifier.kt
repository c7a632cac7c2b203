package unnamed

class UnitScaleModifier : ModifierElement() {
    override fun update(node: UiNode) { (node as UnitScaleNode).scale = 1f }
    override fun equals(other: Any?): Boolean = this === other || other is UnitScaleModifier
    /**
     * Every instance is equal to every other, so all instances share one constant hash.
     */
    override fun hashCode(): Int = 1f.hashCode() * 31 + false.hashCode()
}
