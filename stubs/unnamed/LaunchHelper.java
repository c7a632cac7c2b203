// Stand-in for a merged file-facade of Compose UI node helpers, renamed (shared helper; each member stands alone).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class LaunchHelper {
    private LaunchHelper() {}

    /** requireLayoutNode(): the layout node that holds the attached modifier node. */
    public static LayoutNode2 invalidateDrawing(AbstractAction node) {
        if (node.layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.layoutNode;
    }


    /**
     * kotlinx's scope.launch(context, start, block) with the start argument folded in: bit 1 of mask
     * leaves the context empty (the scope's own), bit 2 leaves start at DEFAULT; a clear bit 2
     * stands for UNDISPATCHED, the only start this code gives.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext launchContext = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart start = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED;
        return BuildersKt.launch(scope, launchContext, start, block);
    }


    /** kotlinx's withContext: runs block in context and suspends the caller until it returns its result. */
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** RectangleShape as ComposeContentRenderer names it. */
    public static final RoundedShape r = Coroutines2.RECTANGLE;

    /** Modifier.selectable(selected, role, onClick): a click target (selected is shown by drawing only). */
    public static ModifierChain P(ModifierChain modifier, boolean selected, Object role, ZeroArgFunction onClick) {
        return UiHelpers.clickable(modifier, null, null, true, role, onClick, 0);
    }

    /** kotlinx's Channel(capacity) with the default overflow (suspend) and no undelivered-element handler (mask 6, marker). */
    public static EventChannel createChannel(int capacity, int mask, Object marker) {
        return new EventChannel(kotlinx.coroutines.channels.ChannelKt.Channel(capacity,
                kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null));
    }
}
