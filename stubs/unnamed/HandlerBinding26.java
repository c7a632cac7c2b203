// Stand-in for AndroidX core's platform accessibility node provider (API 26 and later), renamed: the platform provider that hands on to the compat provider it wraps.
package unnamed;

import android.view.accessibility.AccessibilityNodeProvider;

public final class HandlerBinding26 extends AccessibilityNodeProvider {
    public final Object compat;

    public HandlerBinding26(Object compat) {
        this.compat = compat;
    }
}
