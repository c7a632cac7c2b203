package unnamed

// Hands out the node held by its content instead of creating a new one.
class ProxyNodeElement(@JvmField val content: kg) : ModifierNodeElement<AbstractAction>() {

    override fun create(): AbstractAction {
        return content.a
    }

    /**
     * Equality is by identity, so two elements over the same content never compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun update(ui: AbstractAction) {
        // Only checks that the node is a dr0 and updates nothing.
        ui as dr0
    }

    override fun hashCode(): Int {
        return content.a.hashCode()
    }
}
