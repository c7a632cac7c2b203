/*
 * A stateless element with one shared instance that equals only itself, creates i71 nodes and
 * never changes them.
 */
package unnamed

private object SingletonModifierElement : ModifierNodeElement<i71>() {
    override fun create() = i71()

    override fun update(node: i71) {
        // Update nothing.
    }

    override fun hashCode(): Int = -659549572

    override fun equals(other: Any?) = other === this
}
