// Stand-in for Compose material's ripple DefaultTweenSpec under R8's holder name: a 15 ms linear tween.
package unnamed;

public final class jn3 {
    private jn3() {
    }

    public static final TweenSpec a = new TweenSpec(15, 0, lu0.b);
}
