/*
 * Modifier element that carries a WeightProvider and a float weight. create builds a WeightedNode
 * and fills in both values, and update writes them onto an existing WeightedNode.
 */
package unnamed

internal class WeightedNodeElement(val provider: WeightProvider, val weight: Float) : ModifierNodeElement<AbstractAction>() {
    override fun create(): AbstractAction {
        val weightedNode = WeightedNode()
        weightedNode.weight = weight
        weightedNode.provider = provider
        return weightedNode
    }

    override fun update(node: AbstractAction) {
        val weightedNode = node as WeightedNode
        val weight = weight
        weightedNode.weight = weight
        weightedNode.provider = provider
    }

    override fun hashCode(): Int {
        // Combines both fields with the 31 multiplier, matching the two fields that equals
        // compares.
        return (provider.hashCode() * 31) + weight.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The provider is compared by identity and the weight by value.
        return (other is WeightedNodeElement && provider === other.provider) && weight == other.weight
    }
}
