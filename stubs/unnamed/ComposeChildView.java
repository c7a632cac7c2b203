// Stand-in for Compose UI's AndroidComposeView as ComposeViewHost's setContent makes it, renamed: the stand-in host view (ComposeHostView), whose root
// layout node a composition (NodeHandle) fills; it keeps its ComposeViewContext (ContentLambdaHolder) and frame-end scheduler.
package unnamed;

import android.content.Context;
import android.view.View;

public final class ComposeChildView extends ComposeHostView {
    public boolean composeViewContextIncrementedDuringInit;
    public FrameEndScheduler frameEndScheduler;

    public ComposeChildView(Context context, ContentLambdaHolder composeViewContext) {
        super(context);
        setComposeViewContext(composeViewContext);
    }

    public View getView() {
        return this;
    }

    public LayoutNode2 getRoot() {
        return root;
    }

    public void setComposeViewContextIncrementedDuringInit$ui(boolean incremented) {
        composeViewContextIncrementedDuringInit = incremented;
    }

    public void setFrameEndScheduler$ui(FrameEndScheduler scheduler) {
        frameEndScheduler = scheduler;
    }
}
