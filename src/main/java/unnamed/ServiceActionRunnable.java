/*
 * Runnable that calls one of four static AirPlayService actions on the held service, chosen by
 * kind. Kinds 0, 1 and 2 map to runScheduledAction, runQueuedAction and runDeferredAction.
 */
package unnamed;

import io.github.torlabex.airplay.service.AirPlayService;

public final class ServiceActionRunnable implements Runnable {
    public final byte kind;
    public final AirPlayService service;

    public ServiceActionRunnable(AirPlayService AirPlayService, byte kind) {
        this.kind = kind;
        this.service = AirPlayService;
    }

    @Override
    public final void run() {
        byte  kind = this.kind;
        AirPlayService service = this.service;
        switch (kind) {
            case (byte) 0:
                AirPlayService.runScheduledAction(service);
                return;
            case (byte) 1:
                AirPlayService.runQueuedAction(service);
                return;
            case (byte) 2:
                AirPlayService.runDeferredAction(service);
                return;
            // Covers kind 3 and every other byte value.
            default:
                AirPlayService.runPendingAction(service);
                return;
        }
    }
}
