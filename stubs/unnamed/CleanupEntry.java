// Stand-in for what a cleanup effect was set up with (origin unidentified), renamed: a job or a resource registry;
// which one is set tells the effect's dispose what to undo.
package unnamed;

public final class CleanupEntry {
    public final Object job;
    public final Object registry;

    public CleanupEntry(Object job, Object registry) {
        this.job = job;
        this.registry = registry;
    }
}
