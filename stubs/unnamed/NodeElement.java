// Stand-in for Compose UI's ModifierNodeElement under the name the Kotlin callers use: the same element type.
package unnamed;

public abstract class NodeElement<N extends AbstractAction> extends ModifierNodeElement<N> {
}
