package unnamed

private object SingletonModifierElement : aj2() {
    override fun d() = i71()

    override fun f(node: ui2) {
        // Update nothing.
    }

    /**
     * A fixed hash suits a single instance compared by identity.
     */
    override fun hashCode(): Int = -659549572

    override fun equals(other: Any?) = other === this
}
