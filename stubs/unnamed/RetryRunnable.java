// Stand-in for R8-merged Runnables chosen by a byte kind, renamed; kinds 0 and 1 (one target) repost AirPlayDiscovery's reset and back-off retry scheduling onto the main looper.
package unnamed;

public final class RetryRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public RetryRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((AirPlayDiscovery) target).scheduleResetRetry();
                return;
            case 1:
                ((AirPlayDiscovery) target).scheduleBackoffRetry();
                return;
            default:
                throw new IllegalStateException("RetryRunnable kind " + kind);
        }
    }
}
