/*
 * Modifier element that holds a PressState and three handlers, with an optional long-press
 * handler. create builds a PressNode from them. update reuses an existing PressNode by moving the
 * state's ownership to it and replacing every handler.
 */
package unnamed

internal class PressNodeElement(
    val node: PressState,
    val pressHandler: OneArgFunction,
    val longPressHandler: OneArgFunction?,
    val dragHandler: OneArgFunction
) : ModifierNodeElement<AbstractAction>() {
    override fun create(): AbstractAction {
        return PressNode(node, pressHandler, longPressHandler, dragHandler)
    }

    override fun update(node: AbstractAction) {
        val pressNode = node as PressNode
        // Detaches the old state from the node and attaches this element's state
        pressNode.node.owner = null
        pressNode.node = this@PressNodeElement.node
        this@PressNodeElement.node.owner = pressNode
        // The state's attach flag copies whether the reused node is attached right now, so a state
        // swapped in mid-life starts in the correct state.
        pressNode.node.attachState = if (node.attached)
            AttachState.Attached
        else
            AttachState.Detached
        // All three handlers are overwritten, and a null long-press handler clears any earlier
        // one.
        pressNode.pressHandler = pressHandler
        pressNode.longPressHandler = longPressHandler
        pressNode.dragHandler = dragHandler
    }

    override fun hashCode(): Int {
        var result = node.hashCode()
        // Standard 31-multiplier combining, where a null long-press handler contributes 0.
        result = 31 * result + pressHandler.hashCode()
        result = 31 * result + (longPressHandler?.hashCode() ?: 0)
        result = 31 * result + dragHandler.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality is identity on the state and on every handler, matching how update treats them
        // as replaceable references.
        return other is PressNodeElement &&
            node === other.node &&
            pressHandler === other.pressHandler &&
            longPressHandler === other.longPressHandler &&
            dragHandler === other.dragHandler
    }
}
