// Stand-in for the target that a kind-14 TypedHolder references weakly, renamed.
package unnamed;

public interface WeakTarget {
}
