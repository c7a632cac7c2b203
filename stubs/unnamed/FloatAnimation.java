// Stand-in for Compose animation-core's FloatAnimationSpec under the name TypedHolder gives it; the design is Interpolator's.
package unnamed;

public interface FloatAnimation extends Interpolator {
}
