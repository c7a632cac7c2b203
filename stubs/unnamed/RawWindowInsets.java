// Stand-in for AndroidX core's WindowInsetsCompat.Impl20: wraps the platform WindowInsets and keeps the root view's data, renamed.
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

public class RawWindowInsets extends WindowInsetsBase {
    public final WindowInsets platformInsets;
    public WindowInsetsCompat2 rootWindowInsets;
    public Rect rootViewBounds;
    public View rootView;
    public int systemUiVisibility;

    public RawWindowInsets(WindowInsetsCompat2 host, WindowInsets insets) {
        super(host);
        this.platformInsets = insets;
    }

    public RawWindowInsets(WindowInsetsCompat2 host, RawWindowInsets other) {
        this(host, new WindowInsets(other.platformInsets));
    }

    @Override
    public void copyWindowDataInto(WindowInsetsCompat2 other) {
        other.mImpl.setRootWindowInsets(rootWindowInsets);
        if (other.mImpl instanceof RawWindowInsets) {
            ((RawWindowInsets) other.mImpl).rootViewBounds = rootViewBounds == null ? null : new Rect(rootViewBounds);
        }
        other.mImpl.setRootView(rootView);
        other.mImpl.setSystemUiVisibility(systemUiVisibility);
    }

    @Override
    public void setRootWindowInsets(WindowInsetsCompat2 rootWindowInsets) {
        this.rootWindowInsets = rootWindowInsets;
    }

    /** Keeps the root view's visible area in window coordinates. */
    @Override
    public void copyRootViewBounds(View rootView) {
        // Unlike AndroidX's Impl20, which reads the root view's visible insets through hidden view
        // fields and falls back to Insets.NONE, this stub keeps the view's global visible rect, or
        // null when none of the view shows.
        Rect bounds = new Rect();
        if (rootView.getGlobalVisibleRect(bounds)) {
            rootViewBounds = bounds;
        } else {
            rootViewBounds = null;
        }
    }

    @Override
    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public void setSystemUiVisibility(int systemUiVisibility) {
        this.systemUiVisibility = systemUiVisibility;
    }

    @Override
    public boolean equals(Object o) {
        if (!super.equals(o)) {
            return false;
        }
        RawWindowInsets other = (RawWindowInsets) o;
        return Objects.equals(platformInsets, other.platformInsets)
                && Objects.equals(rootViewBounds, other.rootViewBounds)
                && systemUiVisibility == other.systemUiVisibility;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(platformInsets);
    }
}
