// Stand-in for an R8-merged Runnable of the DLNA renderer; kind 6 is the retry of a failed start.
package unnamed;

public final class TaskRunnable implements Runnable {
    public final DlnaRenderer renderer;
    public final byte kind;

    public TaskRunnable(DlnaRenderer renderer, byte kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public void run() {
        renderer.startServer();
    }
}
