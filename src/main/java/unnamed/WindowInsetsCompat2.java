package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

/**
 * Wrapper around platform {@link WindowInsets} that picks an implementation for the running API
 * level.
 */
public final class WindowInsetsCompat2 {

    /**
     * An already consumed {@link WindowInsetsCompat2} instance.
     */
    public static WindowInsetsCompat2 CONSUMED;

    /**
     * Implementation chosen for the running API level; all behaviour delegates to it.
     */
    public final WindowInsetsBase mImpl;

    static {
        // Pick the consumed instance for the running API level.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 34) {
            CONSUMED = Api34WindowInsets.INSTANCE;
        } else if (sdk >= 30) {
            CONSUMED = Api30WindowInsets.INSTANCE;
        } else {
            CONSUMED = WindowInsetsBase.CONSUMED;
        }
    }

    public WindowInsetsCompat2(WindowInsetsCompat2 other) {
        // A null source yields an empty base implementation.
        if (other == null) {
            mImpl = new WindowInsetsBase(this);
            return;
        }
        WindowInsetsBase old = other.mImpl;
        // Newest level first; the source's type is kept only if this device's API level supports
        // it, otherwise later branches apply.
        if (Build.VERSION.SDK_INT >= 35 && old instanceof BoundingRectInsets) {
            mImpl = new BoundingRectInsets(this, (BoundingRectInsets) old);
        } else if (Build.VERSION.SDK_INT >= 34 && old instanceof Api34WindowInsets) {
            mImpl = new Api34WindowInsets(this, (Api34WindowInsets) old);
        } else if (Build.VERSION.SDK_INT >= 31 && old instanceof Api31WindowInsets) {
            mImpl = new Api31WindowInsets(this, (Api31WindowInsets) old);
        } else if (Build.VERSION.SDK_INT >= 30 && old instanceof Api30WindowInsets) {
            mImpl = new Api30WindowInsets(this, (Api30WindowInsets) old);
        } else if (Build.VERSION.SDK_INT >= 29 && old instanceof Api29WindowInsets) {
            mImpl = new Api29WindowInsets(this, (Api29WindowInsets) old);
        } else if (Build.VERSION.SDK_INT >= 28 && old instanceof Api28WindowInsets) {
            mImpl = new Api28WindowInsets(this, (Api28WindowInsets) old);
        } else if (old instanceof Api20WindowInsets) {
            mImpl = new Api20WindowInsets(this, (Api20WindowInsets) old);
        } else if (old instanceof RawWindowInsets) {
            mImpl = new RawWindowInsets(this, (RawWindowInsets) old);
        } else {
            mImpl = new WindowInsetsBase(this);
        }
        // Runs after mImpl is assigned because it copies into this instance.
        old.copyWindowDataInto(this);
    }

    /**
     * Constructs a WindowInsetsCompat2 from a WindowInsets instance.
     * @param windowInsets The framework WindowInsets object.
     */
    public WindowInsetsCompat2(WindowInsets windowInsets) {
        // Newest level first; below 28 the API 20 implementation is used.
        if (Build.VERSION.SDK_INT >= 35) {
            mImpl = new BoundingRectInsets(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 34) {
            mImpl = new Api34WindowInsets(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 31) {
            mImpl = new Api31WindowInsets(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 30) {
            mImpl = new Api30WindowInsets(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            mImpl = new Api29WindowInsets(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 28) {
            mImpl = new Api28WindowInsets(this, windowInsets);
        } else {
            mImpl = new Api20WindowInsets(this, windowInsets);
        }
    }

    /**
     * Returns the given insets reduced per side by the supplied amounts, never below zero.
     *
     * @param left The amount to subtract from the left inset.
     * @param top The amount to subtract from the top inset.
     * @param right The amount to subtract from the right inset.
     * @param bottom The amount to subtract from the bottom inset.
     * @return The reduced insets, or the same instance if nothing changed.
     */
    public static no1 subtractInsets(
            no1 insets, int left, int top, int right, int bottom) {
        // Each side is clamped at zero. Example: left 10 minus 15 gives 0.
        int leftRemains = Math.max(0, insets.left - left);
        int topRemains = Math.max(0, insets.top - top);
        int rightRemains = Math.max(0, insets.right - right);
        int bottomRemains = Math.max(0, insets.bottom - bottom);
        // Unchanged input returns the same instance, so callers can compare by identity.
        return ((leftRemains == insets.left) && (topRemains == insets.top)
                && (rightRemains == insets.right) && (bottomRemains == insets.bottom))
                ? insets : no1.of(leftRemains, topRemains, rightRemains, bottomRemains);
    }

    /**
     * Wraps the given {@link WindowInsets} and, for an attached view, fills in the data that is
     * computed from the view's root.
     * @param insets The {@link WindowInsets} to wrap.
     * @param view The view that will own the result, may be null.
     * @return A new instance of {@link WindowInsetsCompat2}.
     */
    public static WindowInsetsCompat2 toWindowInsetsCompat(WindowInsets insets, View view) {
        final WindowInsetsCompat2 result =
                new WindowInsetsCompat2(Objects.requireNonNull(insets));
        if (view != null && view.isAttachedToWindow()) {
            // This is computed from attached views, so only dispatch when attached
            WindowInsetsBase impl = result.mImpl;
            // Root insets, root bounds and root view are all set before updateRootState runs.
            impl.setRootWindowInsets(ViewInsetsCompat.getRootWindowInsets(view));
            View rootView = view.getRootView();
            impl.copyRootViewBounds(rootView);
            impl.setRootView(rootView);
            impl.updateRootState();
            impl.setSystemUiVisibility(view.getWindowSystemUiVisibility());
        }
        return result;
    }

    /**
     * Returns the platform WindowInsets instance represented by this WindowInsetsCompat2 instance.
     * @return The platform WindowInsets, or null if there is none.
     */
    public final WindowInsets toWindowInsets() {
        // Only the raw implementation holds a platform object; all others return null.
        return mImpl instanceof RawWindowInsets ? ((RawWindowInsets) mImpl).platformInsets : null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WindowInsetsCompat2)) return false;
        WindowInsetsCompat2 that = (WindowInsetsCompat2) o;
        // Equality and hash depend only on the implementation.
        return Objects.equals(mImpl, that.mImpl);
    }

    @Override
    public final int hashCode() {
        return mImpl == null ? 0 : mImpl.hashCode();
    }
}
