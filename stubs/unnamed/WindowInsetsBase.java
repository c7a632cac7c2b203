// Stand-in for AndroidX core's WindowInsetsCompat.Impl (the empty implementation below the platform-backed ones), renamed.
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.Collections;
import java.util.List;

public class WindowInsetsBase {
    /** Insets with nothing left to consume, for API levels below 30. */
    public static final WindowInsetsCompat2 CONSUMED = new WindowInsetsCompat2((WindowInsetsCompat2) null);

    public final WindowInsetsCompat2 host;

    public WindowInsetsBase(WindowInsetsCompat2 host) {
        this.host = host;
    }

    public List<Rect> getBoundingRects(int typeMask) {
        return Collections.emptyList();
    }

    public List<Rect> getBoundingRectsIgnoringVisibility(int typeMask) {
        return Collections.emptyList();
    }

    public void consumeDisplayCutout() {
    }

    /** Copies the root data kept here into another WindowInsetsCompat2; nothing is kept at this level. */
    public void copyWindowDataInto(WindowInsetsCompat2 other) {
    }

    public void setRootWindowInsets(WindowInsetsCompat2 rootWindowInsets) {
    }

    public void copyRootViewBounds(View rootView) {
    }

    public void setRootView(View rootView) {
    }

    public void updateRootState() {
    }

    public void setSystemUiVisibility(int systemUiVisibility) {
    }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }
}
