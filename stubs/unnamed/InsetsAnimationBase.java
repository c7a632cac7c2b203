// Stand-in for AndroidX core's WindowInsetsAnimationCompat (type mask, duration, fraction, alpha) and its Callback, renamed.
package unnamed;

import android.view.animation.Interpolator;

import java.util.List;

public class InsetsAnimationBase {
    private final int typeMask;
    private final Interpolator interpolator;
    private final long durationMillis;
    private float fraction;
    private float alpha = 1f;

    public InsetsAnimationBase(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    public int getTypeMask() {
        return typeMask;
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    public float getInterpolatedFraction() {
        return interpolator != null ? interpolator.getInterpolation(fraction) : fraction;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }

    public float getAlpha() {
        return alpha;
    }

    /** Hears an insets animation: prepared, started, each progress step, ended. */
    public abstract static class Callback {
        /** 0 stops the animation at the view; 1 lets it continue to the children. */
        public final int dispatchMode;

        public Callback(int dispatchMode) {
            this.dispatchMode = dispatchMode;
        }

        public void onPrepare(InsetsAnimationBase animation) {
        }

        public void onStart(InsetsAnimationBase animation, no1 lowerBound, no1 upperBound) {
        }

        /** The insets left for the children at this step. */
        public abstract WindowInsetsCompat2 onProgress(WindowInsetsCompat2 insets, List<InsetsAnimationBase> runningAnimations);

        public void onEnd(InsetsAnimationBase animation) {
        }
    }
}
