// Stand-in for Compose UI's FocusPropertiesModifierNode under the name NodeKinds gives it (kind bit 2048), renamed:
// registerObservers is applyFocusProperties (it sets the focus properties, e.g. onEnter/onExit, on the visitor).
package unnamed;

public interface FocusRequesterModifierNode {
    void registerObservers(NodeVisitor properties);
}
