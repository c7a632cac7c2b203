package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/**
 * Passes window insets to an {@link InsetsListener}. Below API 30, insets equal to the last ones
 * seen are passed through directly; after a change the view is asked to apply insets again.
 */
public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener
{
	public final View view;
	public final InsetsListener delegate;

	public WindowInsetsCompat2 lastInsets;

	public WindowInsetsApplier(View view, InsetsListener delegate)
	{
		this.view = view;
		this.delegate = delegate;
		this.lastInsets = null;
	}

	@Override
	public WindowInsets onApplyWindowInsets(View view, WindowInsets rawInsets)
	{
        final WindowInsetsCompat2 wrappedInsets = WindowInsetsCompat2.toWindowInsetsCompat(rawInsets, view);

        final int sdkInt = Build.VERSION.SDK_INT;

        final InsetsListener delegate = this.delegate;
        if (sdkInt < 30)
        {
            // Below API 30 the legacy apply runs on every call, before the equality check.
            LegacyInsets.apply(rawInsets, this.view);
            // Unchanged insets go to the delegate without updating lastInsets or requesting
            // another apply.
            if (wrappedInsets.equals(this.lastInsets))
            {
                return delegate.onApply(view, wrappedInsets).toWindowInsets();
            }
        }

        this.lastInsets = wrappedInsets;
        final WindowInsetsCompat2 result = delegate.onApply(view, wrappedInsets);
        if (sdkInt >= 30)
        {
            return result.toWindowInsets();
        }
        else
        {
            final int apiLevel = ViewInsetsSupport.API_LEVEL;
            // The pass this triggers sees equal insets and returns early, so the requests do not
            // loop.
            view.requestApplyInsets();
            return result.toWindowInsets();
        }

    }
}
