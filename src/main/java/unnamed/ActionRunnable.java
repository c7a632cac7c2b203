/*
 * Runnable that hands one queued step to a StreamWorker: action 0 runs its loop, and any other
 * byte runs a single process(false) pass.
 */
package unnamed;

import java.io.IOException;

public final class ActionRunnable implements Runnable {
    public final byte action;
    public final StreamWorker target;

    public ActionRunnable(StreamWorker target, byte action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        byte selector = this.action;
        StreamWorker destination = this.target;
        switch (selector) {
            case 0:
                destination.runLoop();
                break;
            default:
                // Failures are not thrown from run(); they are wrapped in an IOException and
                // stored in the worker's error field.
                try {
                    destination.process(false);
                } catch (Exception e) {
                    destination.error = new IOException(e);
                }
        }
    }
}
