// Stand-in for androidx.activity.compose's DefaultActivityContentLayoutParams: the compose view is added wrapping its content.
package unnamed;

import android.view.ViewGroup;

public final class ContentLayout {
    private ContentLayout() {}

    public static final ViewGroup.LayoutParams params =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
}
