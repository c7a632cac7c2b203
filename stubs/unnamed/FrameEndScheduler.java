// Stand-in for the frame-end scheduler that Compose UI's setContent gives the AndroidComposeView, renamed: keeps the scheduler (CompositionContext) whose frames it follows; the plain renderer runs no frames, so nothing is scheduled.
package unnamed;

public final class FrameEndScheduler {
    public final Scheduler scheduler;

    public FrameEndScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
