package unnamed

class StateHolderFactory : ModifierNodeElement<HolderNode>() {
    var holder: HolderNode? = null
    var scope: DeferredTask? = null

    override fun create(): HolderNode = HolderNode(this)

    /**
     * Equality is by identity alone; the fixed hashCode only keeps equal objects hashing alike.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = 234

    // The node keeps no state from this element.
    override fun update(node: HolderNode) {
    }
}
