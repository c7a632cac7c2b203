// Stand-in for an R8-merged Runnable of the DLNA session controller; kind 2 is the control point's Stop for one
// play generation.
package unnamed;

public final class GenerationTask implements Runnable {
    public final AirPlaySessionController controller;
    public final long generation;
    public final byte kind;

    public GenerationTask(AirPlaySessionController controller, long generation, byte kind) {
        this.controller = controller;
        this.generation = generation;
        this.kind = kind;
    }

    @Override
    public void run() {
        controller.stopPlayback("DLNA stop (generation " + generation + ")", generation, 0L);
    }
}
