/*
 * Modifier element carrying a transform function: create builds a TransformNode with it, and
 * update installs a changed function and, when the node already has a size, recomputes its result.
 */
package unnamed

internal class LambdaNodeElement(val transform: Function1<Any?, Any?>) :
  ModifierNodeElement<AbstractAction>() {

  override fun create(): AbstractAction {
    val node = TransformNode(Internals.INITIAL)
    node.transform = transform
    return node
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LambdaNodeElement) return false

    // Functions are compared by identity, so an equal but newly created lambda still counts as a
    // change; hashCode stays consistent with this.
    if (transform !== other.transform) return false

    return true
  }

  override fun update(node: AbstractAction) {
    val transformNode = node as TransformNode
    if (transformNode.transform !== transform) {
        transformNode.transform = transform
      val size = transformNode.size
      if (size != null) {
        // Recompute right away when the node already knows its size.
        val computed = transform.invoke(size) as TransformResult
        if (!Internals.areEqual(computed, transformNode.result)) {
          transformNode.result = computed
          transformNode.invalidate()
        }
      }
    }
  }

  override fun hashCode(): Int {
    return transform.hashCode()
  }
}
