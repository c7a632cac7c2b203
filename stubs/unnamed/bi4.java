// Stand-in for Compose UI's TraversableNode, obfuscated name kept: q() is the node's traverse key, shared by the nodes of one kind.
package unnamed;

public interface bi4 {
    Object q();
}
