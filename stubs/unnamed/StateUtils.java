// Stand-in for Compose animation's animateColorAsState as CastStatusContent names it: hands on to ColorAnimations.animateColor.
package unnamed;

public final class StateUtils {
    private StateUtils() {}

    public static StateValue animate(long target, Object spec, String label, Composer composer, int changed, int defaults) {
        return ColorAnimations.animateColor(target, spec, label, composer, changed, defaults);
    }
}
