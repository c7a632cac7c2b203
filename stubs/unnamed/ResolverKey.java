// Stand-in for the traverse key of the nodes that provide a ValueResolver, renamed.
package unnamed;

public final class ResolverKey {
    private ResolverKey() {}

    public static final Object key = new Object();
}
