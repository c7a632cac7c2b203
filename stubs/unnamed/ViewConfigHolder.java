// Stand-in for Compose UI's AndroidViewConfiguration, renamed: the platform's touch timeouts and slop, read from Android's ViewConfiguration.
package unnamed;

import android.view.ViewConfiguration;

public final class ViewConfigHolder {
    public final ViewConfiguration viewConfiguration;

    public ViewConfigHolder(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    public long getLongPressTimeoutMillis() {
        return ViewConfiguration.getLongPressTimeout();
    }

    public long getDoubleTapTimeoutMillis() {
        return ViewConfiguration.getDoubleTapTimeout();
    }

    public float getTouchSlop() {
        return viewConfiguration.getScaledTouchSlop();
    }
}
