// Stand-in for the owner a cleanup effect undoes its work on (origin unidentified), renamed: its job and its resource registry.
package unnamed;

public final class CleanupOwner {
    /** The job, as a handle that cancels it. */
    public final CancelHandle job;
    public final ResourceRegistry registry;

    public CleanupOwner(CancelHandle job, ResourceRegistry registry) {
        this.job = job;
        this.registry = registry;
    }
}
