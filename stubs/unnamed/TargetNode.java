// Stand-in for the node type that TimedTargetHolder keeps as its target (origin unidentified); no member is called through it.
package unnamed;

public interface TargetNode {
}
