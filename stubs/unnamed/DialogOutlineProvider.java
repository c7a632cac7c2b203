// Stand-in for a merged class of view outline providers chosen by kind, renamed: kind 0 is a compose dialog's, its view's bounds with no shadow alpha, so the elevation casts no shadow of its own.
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class DialogOutlineProvider extends ViewOutlineProvider {
    private final byte kind;

    public DialogOutlineProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRect(0, 0, view.getWidth(), view.getHeight());
        outline.setAlpha(0f);
    }
}
