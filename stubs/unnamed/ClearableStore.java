// Stand-in for a clearable store, renamed: forgets what it holds.
package unnamed;

public interface ClearableStore {
    void clear();
}
