// Stand-in for Compose animation-core's animateFloatAsState as MainScreenKt names it, renamed: hands on to ValueAnimations.
package unnamed;

public final class AnimationSupport {
    private AnimationSupport() {}

    public static StateValue animateFloat(float target, Object spec, String label, Composer composer, int changed, int defaults) {
        return ValueAnimations.animateFloat(target, spec, label, composer, changed, defaults);
    }
}
