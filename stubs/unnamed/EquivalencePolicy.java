// Stand-in for Compose runtime's SnapshotMutationPolicy, renamed: whether two values of a state count as the same.
package unnamed;

public interface EquivalencePolicy {
    boolean equivalent(Object a, Object b);
}
