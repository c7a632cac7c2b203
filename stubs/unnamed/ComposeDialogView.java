// Stand-in for Compose UI's DialogLayout, renamed: the view that holds a dialog's content, a compose view as its first
// child (sized to the content, so a touch can be told inside or outside it), with the dialog's window and the layout
// flags last applied to it.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public final class ComposeDialogView extends FrameLayout {
    public final Window window;
    public boolean layoutApplied;
    public boolean usePlatformDefaultWidth;
    public boolean decorFitsSystemWindows;
    /** The compose view of the content. */
    public final ComposeHostView content;

    public ComposeDialogView(Context context, Window window) {
        super(context);
        this.window = window;
        content = new ComposeHostView(context);
        addView(content, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setContent(TwoArgFunction composable) {
        content.setContent(composable);
    }
}
