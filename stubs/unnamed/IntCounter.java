// Stand-in for kotlin's Ref.IntRef, renamed: an int that a lambda counts for its caller (0 at first).
package unnamed;

public final class IntCounter {
    public int count;
}
