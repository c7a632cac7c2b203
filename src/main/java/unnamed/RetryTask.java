// AirPlayDiscovery's scheduled tasks chosen by a byte kind: kind 0 registers the services again from scratch.
package unnamed;

import android.util.Log;

public final class RetryTask implements Runnable {
    public final AirPlayDiscovery discovery;
    public final byte kind;

    public RetryTask(AirPlayDiscovery discovery, byte kind) {
        this.discovery = discovery;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 0) {
            // Kind 1 (backoffRetryTask) is posted by no code yet; its work waits for its caller.
            throw new UnsupportedOperationException("RetryTask kind " + kind);
        }
        AirPlayDiscovery discovery = this.discovery;
        if (discovery.state.getValue() != ServerState.RUNNING || discovery.port == null) {
            return;
        }
        Log.i("NsdServiceManager", "Registering the services again (attempt " + discovery.retryCount + ")");
        discovery.stopDiscovery();
        discovery.startDiscovery();
        discovery.registerServices();
    }
}
