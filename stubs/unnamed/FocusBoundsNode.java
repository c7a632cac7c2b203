// Stand-in for Compose UI's FocusRequesterModifierNode (the node kind that can request focus for its subtree), renamed; a marker: no member is called through it yet.
package unnamed;

public interface FocusBoundsNode {
}
