// Stand-in for an observer held by a ResourceRegistry, renamed: told to let go when the registry is cleaned up.
package unnamed;

public interface RegistryObserver {
    void release();
}
