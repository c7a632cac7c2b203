/*
 * Compose modifier element that creates a PrefetchStateNode holding its prefetch state and pushes
 * a new state into a reused node.
 */
package unnamed


private data class PrefetchStateElement(val prefetchState: PrefetchState) :
    ModifierNodeElement<PrefetchStateNode>() {
    override fun create() = PrefetchStateNode().also { it.prefetchState = prefetchState }

    /**
     * Runs when data-class equality shows a different prefetchState, so the existing node is kept
     * and gets the new state.
     */
    override fun update(node: PrefetchStateNode) {
        node.prefetchState = prefetchState
    }

    override fun toString() = "TraversablePrefetchStateModifierElement(prefetchState=$prefetchState)"
}
