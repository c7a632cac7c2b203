// Stand-in for AndroidX core-splashscreen's pre-draw listener (SplashScreen.Impl.setKeepOnScreenCondition), renamed:
// holds the first frame back while the holder's condition (its cache) keeps the splash on screen.
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class SplashPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private final StateHolder2 holder;
    private final View content;

    public SplashPreDrawListener(StateHolder2 holder, View content) {
        this.holder = holder;
        this.content = content;
    }

    @Override
    public boolean onPreDraw() {
        if (((s34) holder.cache).isFirstLaunch()) {
            return false;
        }
        content.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
