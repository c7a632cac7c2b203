/*
 * Modifier element that creates an mx1 node from a scope, policy, Orientation and enabled flag,
 * and copies them onto an existing node in update. Equality compares scope and mode by identity,
 * policy through oq1.m and enabled by value. hashCode folds the same four fields in that order
 * with factor 31.
 */
package unnamed

internal class LayoutNodeElement(
    @JvmField val scope: s91,
    @JvmField val policy: hx1,
    @JvmField val mode: Orientation,
    @JvmField val enabled: Boolean
) : ModifierNodeElement<AbstractAction>() {

    override fun create(): AbstractAction {
        return mx1(scope, policy, mode, enabled)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is LayoutNodeElement) {
            // Scope and mode are compared by reference, so an equal but distinct scope makes the
            // elements differ.
            if (scope === other.scope && oq1.m(policy, other.policy) && mode === other.mode && enabled == other.enabled) {
                return true
            }
        }
        return false
    }

    override fun update(ui: AbstractAction) {
        val node = ui as mx1
        node.o = scope
        node.p = policy
        // Scope and policy are assigned without invalidateSemantics. Only a mode change triggers it.
        if (node.q !== mode) {
            node.q = mode
            NodeInvalidation.invalidateSemantics(node)
        }
        // An unchanged enabled flag stops here. A change runs Q0 and then invalidateSemantics.
        if (node.r == enabled) {
            return
        }
        node.r = enabled
        node.Q0()
        NodeInvalidation.invalidateSemantics(node)
    }

    override fun hashCode(): Int {
        val hash = scope.hashCode() * 31
        val hash1 = (policy.hashCode() + hash) * 31
        val combined = ErrorFactory.mix((mode.hashCode() + hash1) * 31, 31, enabled)
        // Boolean.hashCode(false) is always 1237, so every hash shifts by the same amount and
        // equal elements still share a hash.
        return java.lang.Boolean.hashCode(false) + combined
    }
}
