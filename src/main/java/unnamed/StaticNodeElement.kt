/*
 * Singleton modifier element with no state: create returns a new StaticNode, update does nothing,
 * and equality is identity.
 */
package unnamed

internal object StaticNodeElement : ModifierNodeElement<AbstractAction>() {

  override fun create(): AbstractAction {
    return StaticNode()
  }

  override fun equals(other: Any?): Boolean {
    return other === this
  }

  override fun update(node: AbstractAction) {}

  override fun hashCode(): Int {
    return 1019320052
  }
}
