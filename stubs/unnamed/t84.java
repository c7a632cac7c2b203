// Stand-in for Compose UI's SuspendingPointerInputModifierNodeImpl (obfuscated name): a pointer-input node whose handler (q) runs with the node as its PointerEventScope, started at the first pointer event that dispatchPointerEvent delivers (and again when q changes); each event resumes the handler's awaitPointerEvent at once.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class t84 extends AbstractAction implements PointerEventScope {
    public PointerInputEventHandler q;
    /** The handler running now and its job; restarted when q is another handler or the job ended. */
    private PointerInputEventHandler running;
    private Job job;
    /** The handler's wait for the next event; null while it is not waiting. */
    private Continuation<? super PointerEvent> waiter;
    private PointerEvent currentEvent;

    @Override
    public Object awaitPointerEvent(Continuation<? super PointerEvent> continuation) {
        waiter = continuation;
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public long getSize() {
        LayoutNode2 node = layoutNode;
        return node == null ? 0L : ((long) node.width << 32) | (node.height & 0xFFFFFFFFL);
    }

    @Override
    public PointerEvent getCurrentEvent() {
        return currentEvent;
    }

    /** Delivers one pointer event to the handler: (re)starts it where needed, then resumes its wait with the event. */
    public void dispatchPointerEvent(PointerEvent event) {
        if (running != q || job == null || !job.isActive()) {
            if (job != null) {
                job.cancel(null);
            }
            waiter = null;
            PointerInputEventHandler handler = q;
            running = handler;
            job = BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                    (scope, continuation) -> handler.invoke(this, (Continuation) continuation));
        }
        currentEvent = event;
        Continuation<? super PointerEvent> wait = waiter;
        if (wait != null) {
            waiter = null;
            wait.resumeWith(event);
        }
    }

    /**
     * Delivers event to every pointer-input node under root as Compose's main pass goes: the deepest layouts first and,
     * within a layout, the innermost modifier first.
     */
    public static void dispatch(LayoutNode2 root, PointerEvent event) {
        for (int i = root.children.size() - 1; i >= 0; i--) {
            dispatch(root.children.get(i), event);
        }
        for (int i = root.nodes.size() - 1; i >= 0; i--) {
            if (root.nodes.get(i) instanceof t84 && ((t84) root.nodes.get(i)).q != null) {
                ((t84) root.nodes.get(i)).dispatchPointerEvent(event);
            }
        }
    }
}
