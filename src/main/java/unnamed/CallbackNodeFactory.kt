/*
 * Stores one callback in a CallbackNode at creation and overwrites it on update. Two elements are
 * equal only when they hold the identical callback object, which is compared by reference.
 */
package unnamed

/**
 * A [ModifierNodeElement] that creates [CallbackNode]s holding [callback].
 *
 * @see create
 * @see update
 */
internal class CallbackNodeFactory(
    val callback: OneArgFunction,
) : ModifierNodeElement<CallbackNode>() {
    override fun create(): CallbackNode = CallbackNode().also { it.callback = callback }

    override fun update(node: CallbackNode) {
        node.callback = callback
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackNodeFactory) return false

        if (callback !== other.callback) return false

        return true
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
