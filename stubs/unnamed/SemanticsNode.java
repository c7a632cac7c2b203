// Stand-in for Compose UI's SemanticsNode, renamed: a node of the semantics tree with its properties (the semantics configuration).
package unnamed;

public final class SemanticsNode {
    public final Event properties;

    public SemanticsNode(Event properties) {
        this.properties = properties;
    }
}
