// Stand-in for Compose animation's animateColorAsState, renamed: a remembered state that takes the target colour at once (the stand-ins' animations jump to their target).
package unnamed;

public final class ColorAnimations {
    private ColorAnimations() {
    }

    /** animateColorAsState(target, spec, label, composer, changed, defaults): the state of the (boxed) colour. */
    public static StateValue animateColor(long target, Object spec, String label, Composer composer, int changed, int defaults) {
        return ValueAnimations.jumpTo(new Color(target), composer);
    }
}
