// Stand-in for Compose foundation's TraversablePrefetchStateNode, renamed: the node that makes a lazy layout's
// prefetch state findable by its nested lazy layouts.
package unnamed;

public final class PrefetchStateNode extends AbstractAction {
    public PrefetchState prefetchState;
}
