// Stand-in for CastSessionTracker's posted lambdas (obfuscated name kept): rerun a stop on the main thread.
package unnamed;

public final class n10 implements Runnable {
    public final CastSessionTracker tracker;
    public final byte kind;

    public n10(CastSessionTracker tracker, byte kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            tracker.stopAirPlayOnMain();
        } else {
            tracker.stopDlnaOnMain();
        }
    }
}
