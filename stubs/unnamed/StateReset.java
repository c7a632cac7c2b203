// Stand-in for a Compose reset type, renamed: clears a store.
package unnamed;

public interface StateReset {
    void clearState(ClearableStore store);
}
