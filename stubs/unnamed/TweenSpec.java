// Stand-in for Compose animation-core's TweenSpec, renamed: duration, delay and easing of a tween (the stand-ins' animations jump to the target).
package unnamed;

public final class TweenSpec {
    public final int durationMillis;
    public final int delay;
    public final Object easing;

    public TweenSpec(int durationMillis, int delay, Object easing) {
        this.durationMillis = durationMillis;
        this.delay = delay;
        this.easing = easing;
    }
}
