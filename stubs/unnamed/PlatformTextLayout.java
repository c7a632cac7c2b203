// Stand-in for Compose UI text's TextLayout, renamed: a paragraph laid out by the platform (layout), drawn
// verticalOffset pixels down (its top padding).
package unnamed;

import android.text.Layout;

public final class PlatformTextLayout {
    public final Layout layout;
    public final int verticalOffset;

    public PlatformTextLayout(Layout layout, int verticalOffset) {
        this.layout = layout;
        this.verticalOffset = verticalOffset;
    }
}
