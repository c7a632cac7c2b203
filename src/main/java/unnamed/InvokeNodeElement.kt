/*
 * Modifier element that builds an InvokeNode holding a callback. On update, it swaps in the new
 * callback and calls it with the node's argument, but only while the node is attached.
 */
package unnamed

internal class InvokeNodeElement(val callback: dk) : ModifierNodeElement<AbstractAction>() {
    override fun create(): AbstractAction {
        return InvokeNode(callback)
    }

    override fun update(node: AbstractAction) {
        val node = node as InvokeNode
        val callback = callback
        node.callback = callback
        if (node.attached) {
            callback.invoke(node.argument)
        }
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Callbacks are compared by identity, so equal but distinct callback objects make the
        // elements unequal.
        return other is InvokeNodeElement && callback === other.callback
    }
}
