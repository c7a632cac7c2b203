/*
 * Adapts a platform WindowInsetsAnimation to InsetsAnimationBase. The superclass receives 0, null
 * and 0L, and each overridden getter, as well as setFraction, reads or writes the wrapped
 * animation instead. Static helpers convert platform bounds to no1 values and install callbacks on
 * a view.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsetsAnimation;

public final class InsetsAnimationWrapper extends InsetsAnimationBase {

    public final WindowInsetsAnimation animation;

    public InsetsAnimationWrapper(WindowInsetsAnimation animation) {
        super(0, null, 0L);
        this.animation = animation;
    }

    @Override
    public final int getTypeMask() {
        return animation.getTypeMask();
    }

    @Override
    public final long getDurationMillis() {
        return animation.getDurationMillis();
    }

    @Override
    public final float getInterpolatedFraction() {
        return animation.getInterpolatedFraction();
    }

    @Override
    public final void setFraction(float fraction) {
        animation.setFraction(fraction);
    }

    @Override
    public final float getAlpha() {
        return animation.getAlpha();
    }

    public static no1 getUpperInsets(WindowInsetsAnimation.Bounds bounds) {
        return no1.fromPlatform(bounds.getUpperBound());
    }

    public static no1 getLowerInsets(WindowInsetsAnimation.Bounds bounds) {
        return no1.fromPlatform(bounds.getLowerBound());
    }

    /**
     * A non-null callback is wrapped in a CallbackAdapter; passing null removes the platform
     * callback from the view.
     */
    public static void setAnimationCallback(View view, Callback callback) {
        WindowInsetsAnimation.Callback platformCallback = null;
        if (callback != null) {
            platformCallback = new CallbackAdapter(callback);
        }
        view.setWindowInsetsAnimationCallback(platformCallback);
    }

}
