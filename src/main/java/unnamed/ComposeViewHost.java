/*
 * Attaches composable content to a host view group. The first call in the process starts a channel
 * collector and registers an emitter with the shared registry. Each call then reuses or creates
 * the child view and binds it to the given context. A result holder is cached on that child under
 * a view tag, so later calls only swap the content.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.xingyuan.xingmucast.R;

public abstract class ComposeViewHost {

    public static final ViewGroup.LayoutParams wrapContentParams = new ViewGroup.LayoutParams(-2, -2);

    public static final ResultHolder composeInto(ComposeHostView composeHostView, ContentLambdaHolder contentResult, ComposableBlock childContent) {
        // compareAndSet lets the one-time setup run at most once, even when several threads call
        // at the same moment.
        if (InitFlags.started.compareAndSet(false, true)) {
            EventChannel channelCreateChannel = LaunchHelper.createChannel(1, 6, null);
            LaunchHelper.launch(ObjectsUtil.toScope((CoroutineContextHolder) ComposeGlobals.instance.getValue()), null, new ChannelCollector(channelCreateChannel, null, (byte) 6), 3);
            ChannelEmitter channelEmitter = new ChannelEmitter(channelCreateChannel, (byte) 6);
            synchronized (ComposeRegistry.lock) {
                ComposeRegistry.observers = ListUtils.plus(ComposeRegistry.observers, channelEmitter);
            }
            ComposeRegistry.advance();
        }
        ComposeChildView view = null;
        // Only the first child is checked; if it has another type, view stays null and a new child
        // is added next to it.
        if (composeHostView.getChildCount() > 0) {
            View childAt = composeHostView.getChildAt(0);
            ComposeChildView androidComposeView = childAt instanceof ComposeChildView ? (ComposeChildView) childAt : null;
            if (androidComposeView != null) {
                androidComposeView.setComposeViewContext(contentResult);
                view = androidComposeView;
            }
        } else {
            composeHostView.removeAllViews();
        }
        if (view == null) {
            view = new ComposeChildView(composeHostView.getContext(), contentResult);
            composeHostView.addView(view.getView(), wrapContentParams);
        }
        view.setComposeViewContext(contentResult);
        // When the host already has a context, the given context is retained once more and the
        // child is flagged as having incremented it during init.
        if (composeHostView.getComposeViewContext$ui() != null) {
            contentResult.retain();
            view.setComposeViewContextIncrementedDuringInit$ui(true);
        }
        Object tag = view.getTag(R.id.wrapped_composition_tag);
        ResultHolder resultHolder = tag instanceof ResultHolder ? (ResultHolder) tag : null;
        // A holder stored by an earlier call is reused, which keeps the same composition so that
        // only its content changes.
        if (resultHolder == null) {
            LayoutNode2 root = view.getRoot();
            RootSlot rootSlot = new RootSlot(root);
            Scheduler schedulerC = contentResult.getScheduler();
            NodeHandle wrappedComposition = new NodeHandle(rootSlot, schedulerC);
            ResultHolder resultHolder2 = new ResultHolder(view, wrappedComposition);
            view.setTag(R.id.wrapped_composition_tag, resultHolder2);
            resultHolder = resultHolder2;
        }
        resultHolder.setContent(childContent);
        Scheduler schedulerC2 = contentResult.getScheduler();
        view.setFrameEndScheduler$ui(new FrameEndScheduler(schedulerC2));
        return resultHolder;
    }
}
