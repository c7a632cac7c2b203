/*
 * Modifier element that creates an lx node bound to a kx source and, on update, moves the node
 * from the old source's a collection into the new one. Equality and hash depend only on source, so
 * two elements with equal sources, or both null, compare equal.
 */
package unnamed

internal class ContentNodeElement(@JvmField val source: kx?) : ModifierNodeElement<AbstractAction>() {

    override fun create(): AbstractAction {
        val node = lx()
        node.o = source
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ContentNodeElement) {
                if (oq1.m(source, other.source)) {
                    return true
                }
            }
            return false
        }
        return true
    }

    // Moves the node's registration from its previous source to the current one
    override fun update(ui: AbstractAction) {
        val node = ui as lx
        val oldSource = node.o
        if (oldSource != null) {
            oldSource.a.removeElement(node)
        }
        val current = source
        if (current != null) {
            current.a.append(node)
        }
        // The source is stored after the move, so the next update removes the node from this
        // source; a null source leaves the node registered nowhere.
        node.o = current
    }

    override fun hashCode(): Int {
        return source?.hashCode() ?: 0
    }
}
