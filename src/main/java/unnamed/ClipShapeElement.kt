/*
 * Node element that passes a shape function and a clip flag to a CallbackNode, writing both on
 * create and again on update so a reused node picks up new values.
 */
package unnamed

class ClipShapeElement(
    private val shape: OneArgFunction,
    private val clip: Boolean) : ModifierNodeElement<AbstractAction>() {
    override fun create(): AbstractAction = CallbackNode().also {
        it.visible = clip
        it.callback = shape
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Shape is compared by reference, so an equal-looking but new function counts as a change.
        return other is ClipShapeElement && clip == other.clip && shape === other.shape
    }

    override fun update(node: AbstractAction) {
        (node as CallbackNode).let {
            it.visible = clip
            it.callback = shape
        }
    }

    override fun hashCode(): Int = shape.hashCode() + clip.hashCode() * 31
}
