// Stand-in for AndroidX core's platform accessibility node provider (before API 26), renamed: the platform provider that hands on to the compat provider it wraps.
package unnamed;

import android.view.accessibility.AccessibilityNodeProvider;

public final class HandlerBindingLegacy extends AccessibilityNodeProvider {
    public final Object compat;

    public HandlerBindingLegacy(Object compat) {
        this.compat = compat;
    }
}
