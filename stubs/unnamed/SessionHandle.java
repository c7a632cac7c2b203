// Stand-in for AndroidX core's AccessibilityNodeInfoCompat, renamed: the platform node info it wraps.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class SessionHandle {
    public final AccessibilityNodeInfo info;

    public SessionHandle(AccessibilityNodeInfo info) {
        this.info = info;
    }
}
