// Stand-in for AndroidX core's pre-API-30 hook that feeds dispatched insets to compat insets-animation callbacks, renamed.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class LegacyInsets {
    private LegacyInsets() {}

    /**
     * Below API 30 the compat library emulates insets animations from these dispatches. Here
     * insets animations are only wrapped on API 30 and later (InsetsAnimationWrapper), so no
     * emulated callback is registered and nothing is fed.
     */
    public static void apply(WindowInsets insets, View view) {
    }
}
