/*
 * Hands a three-argument callback to a ListenerNode at creation and again on every update. Two
 * elements are equal only when they hold the identical callback object, compared by reference
 * rather than by the callback's own equals.
 */
package unnamed

/**
 * A [ModifierNodeElement] that creates [ListenerNode]s holding [callback].
 *
 * @see create
 * @see update
 */
internal class ListenerNodeFactory(
    val callback: (Any?, Any?, Any?) -> Any?,
) : ModifierNodeElement<ListenerNode>() {
    override fun create(): ListenerNode {
        val node = ListenerNode()
        node.callback = callback
        return node
    }

    override fun update(node: ListenerNode) {
        node.callback = callback
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListenerNodeFactory) return false

        if (callback !== other.callback) return false

        return true
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
