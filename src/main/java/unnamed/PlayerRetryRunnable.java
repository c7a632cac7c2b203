// The player's one retry after a network error (an R8-merged task chosen by a byte kind): prepares the same player again if it is still current.
package unnamed;

public final class PlayerRetryRunnable implements Runnable {
    public final PlaybackMonitor monitor;
    public final PlayerBridge player;
    public final byte kind;

    public PlayerRetryRunnable(PlaybackMonitor monitor, PlayerBridge player, byte kind) {
        this.monitor = monitor;
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) {
            throw new IllegalStateException("PlayerRetryRunnable kind " + kind);
        }
        if (monitor.bridge == player) {
            player.prepare();
        }
    }
}
