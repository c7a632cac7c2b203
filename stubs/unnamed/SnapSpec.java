// Stand-in for Compose animation-core's SnapSpec, renamed: the animation spec that jumps to the target at once.
package unnamed;

public final class SnapSpec {
    public final int delay;

    public SnapSpec() {
        this(0);
    }

    public SnapSpec(int delay) {
        this.delay = delay;
    }
}
