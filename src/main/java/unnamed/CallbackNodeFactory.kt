package unnamed

/**
 * A [NodeFactory] that creates [CallbackNode]s holding [callback].
 *
 * @see createNode
 * @see updateNode
 */
internal class CallbackNodeFactory(
    val callback: (Any?) -> Any?,
) : NodeFactory<CallbackNode>() {
    /**
     * The node receives the factory's callback at creation.
     */
    override fun createNode(): CallbackNode = CallbackNode().also { it.callback = callback }

    /**
     * Reused nodes get the current callback written over the old one.
     */
    override fun updateNode(node: CallbackNode) {
        node.callback = callback
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackNodeFactory) return false

        // This compares by reference, so a new lambda instance makes the factories unequal even
        // when it does the same thing.
        if (callback !== other.callback) return false

        return true
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
