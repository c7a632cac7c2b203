// Stand-in for Compose runtime's SnapshotStateObserver role (obfuscated name): the states read per scope; p(scope)
// forgets a scope's reads, d() stops observing applied changes.
package unnamed;

public interface et1 {
    /** Runs block, recording the states it reads for scope; a later applied write to one of them runs onChanged. */
    Object observe(Object scope, Runnable onChanged, s91 block);

    void p(Object scope);

    void d();
}
