// Stand-in for kotlinx.collections.immutable's DeltaCounter, renamed: counts keys that a bulk put found already present.
package unnamed;

public final class RemovalCounter {
    public int count;
}
