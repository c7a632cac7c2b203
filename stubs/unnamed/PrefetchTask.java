// Stand-in for Compose foundation's background text-measurement task, renamed: it lays a text out ahead of composition on an executor to warm the text layout cache; the stand-ins lay no text out (TextComposable keeps texts unmeasured), so there is no cache to warm and running it does nothing.
package unnamed;

import java.util.List;

public final class PrefetchTask implements Runnable {
    public final TextStyle style;
    public final LayoutDirection2 layoutDirection;
    public final List placeholders;
    public final StyledText text;
    public final Density3 density;
    public final FontResolver fontResolver;
    public final boolean softWrap;

    public PrefetchTask(TextStyle style, LayoutDirection2 layoutDirection, List placeholders, StyledText text, Density3 density,
            FontResolver fontResolver, boolean softWrap) {
        this.style = style;
        this.layoutDirection = layoutDirection;
        this.placeholders = placeholders;
        this.text = text;
        this.density = density;
        this.fontResolver = fontResolver;
        this.softWrap = softWrap;
    }

    @Override
    public void run() {
    }
}
