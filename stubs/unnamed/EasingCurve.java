// Stand-in for Compose animation-core's Easing, renamed: maps the fraction of the duration gone (0..1) to the
// fraction of the way to the target.
package unnamed;

public interface EasingCurve {
    float transform(float fraction);
}
