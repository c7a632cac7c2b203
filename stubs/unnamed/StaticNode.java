// Stand-in for the node of a Compose UI singleton modifier element (StaticNodeElement), renamed: the element updates nothing on it, so it keeps nothing.
package unnamed;

public final class StaticNode extends AbstractAction {
}
