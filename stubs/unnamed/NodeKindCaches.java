// Stand-in for androidx.collection's empty ObjectIntMap holder, renamed: EMPTY is an empty cache.
package unnamed;

public final class NodeKindCaches {
    private NodeKindCaches() {}

    public static final NodeKindCache EMPTY = new NodeKindCache();
}
