// Stand-in for AndroidX core's WindowInsetsAnimationCompat.Impl30.ProxyCallback: platform insets-animation events to a compat Callback.
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class CallbackAdapter extends WindowInsetsAnimation.Callback {
    private final InsetsAnimationBase.Callback compat;
    // Each platform animation keeps one wrapper from prepare to end.
    private final HashMap<WindowInsetsAnimation, InsetsAnimationWrapper> wrappers = new HashMap<>();

    public CallbackAdapter(InsetsAnimationBase.Callback compat) {
        super(compat.dispatchMode);
        this.compat = compat;
    }

    private InsetsAnimationWrapper wrap(WindowInsetsAnimation animation) {
        InsetsAnimationWrapper wrapper = wrappers.get(animation);
        if (wrapper == null) {
            wrapper = new InsetsAnimationWrapper(animation);
            wrappers.put(animation, wrapper);
        }
        return wrapper;
    }

    @Override
    public void onPrepare(WindowInsetsAnimation animation) {
        compat.onPrepare(wrap(animation));
    }

    @Override
    public WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation animation, WindowInsetsAnimation.Bounds bounds) {
        compat.onStart(wrap(animation), InsetsAnimationWrapper.getLowerInsets(bounds), InsetsAnimationWrapper.getUpperInsets(bounds));
        // The platform bounds go back unchanged and whatever compat.onStart returns is ignored in
        // this stub, unlike AndroidX, whose proxy returns the bounds that the compat callback
        // gives back.
        return bounds;
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations) {
        List<InsetsAnimationBase> running = new ArrayList<>(runningAnimations.size());
        for (WindowInsetsAnimation animation : runningAnimations) {
            InsetsAnimationWrapper wrapper = wrap(animation);
            running.add(wrapper);
        }
        return compat.onProgress(WindowInsetsCompat2.toWindowInsetsCompat(insets, null), running).toWindowInsets();
    }

    @Override
    public void onEnd(WindowInsetsAnimation animation) {
        compat.onEnd(wrap(animation));
        wrappers.remove(animation);
    }
}
