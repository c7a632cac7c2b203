// Tasks the player posts to its handler (R8-merged, chosen by a byte kind): kind 0 reports the surface kind a player's video needs, if that player is still current.
package unnamed;

public final class ProgressTask implements Runnable {
    public final byte kind;
    public final int generation;
    public final PlaybackMonitor monitor;
    public final RenderSurfaceType surfaceKind;

    public ProgressTask(byte kind, int generation, PlaybackMonitor monitor, RenderSurfaceType surfaceKind) {
        this.kind = kind;
        this.generation = generation;
        this.monitor = monitor;
        this.surfaceKind = surfaceKind;
    }

    @Override
    public void run() {
        if (kind != 0) {
            throw new IllegalStateException("ProgressTask kind " + kind);
        }
        if (monitor.playerGeneration != generation) {
            return;
        }
        monitor.log("SURFACE-KIND video needs " + surfaceKind, false);
        if (monitor.onSurfaceKind != null) {
            monitor.onSurfaceKind.invoke(surfaceKind);
        }
    }
}
