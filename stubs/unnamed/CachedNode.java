// Stand-in for Compose UI's DelegatableNode, renamed: the kind of a modifier node that other node kinds extend.
package unnamed;

public interface CachedNode {
}
