// Stand-in for the layout-node side that Compose UI's DepthSortedSet sorts, renamed: whether it is attached and its depth in the tree.
package unnamed;

public interface ComposeFlags {
    boolean isAttached();

    int getDepth();
}
