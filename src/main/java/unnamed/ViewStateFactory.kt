/*
 * Node element that creates an ActionNode carrying the action and delegating to a DelegateNode
 * whose callback points back at the node. Two elements are equal when they hold the same action
 * instance, and update only moves the action into an existing node.
 */
package unnamed

class ViewStateFactory(val action: ActionHandler) : NodeElement<ActionNode>() {

    override fun create(): ActionNode {
        val node = ActionNode()
        node.action = action
        val callback = NodeCallback(node, 2.toByte())
        val delegate = DelegateNode()
        delegate.callback = callback
        node.delegateTo(delegate)
        return node
    }

    override fun equals(other: Any?): Boolean {
        val otherAction = (other as? ViewStateFactory)?.action
        return this === other || this.action === otherAction
    }

    override fun hashCode(): Int {
        return this.action.hashCode()
    }

    override fun update(node: ActionNode) {
        node.action = this.action
    }
}
