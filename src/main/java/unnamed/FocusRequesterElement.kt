/*
 * Binds a FocusRequesterNode to a focus handle and moves the node between handle registries when
 * the handle changes.
 */
package unnamed

private data class FocusRequesterElement(val focusRequester: FocusRequestHandle) : ModifierNodeElement<AbstractAction>() {
    override fun create(): AbstractAction = FocusRequesterNode().also { it.focusRequester = focusRequester }

    override fun update(node: AbstractAction) {
        (node as FocusRequesterNode).let {
            // The node leaves the old handle's registry before its handle is replaced; otherwise
            // it would stay registered with the old handle.
            it.focusRequester.registry -= node
            it.focusRequester = focusRequester
            focusRequester.registry += node
        }
    }
}

fun focusRequester(modifier: ModifierChain, focusRequester: FocusRequestHandle): ModifierChain =
    modifier.then(FocusRequesterElement(focusRequester))
