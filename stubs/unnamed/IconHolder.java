// Stand-in for a grab-bag of renamed Compose keys and icons under this name (shared helper; each member stands alone).
package unnamed;

public final class IconHolder {
    private IconHolder() {
    }

    /** Compose foundation's TextContextMenuKeys: the keys of the text context menu's items. */
    public static final Object cutIcon = new Object();
    public static final Object copyIcon = new Object();
    public static final Object pasteIcon = new Object();
    public static final Object selectAllIcon = new Object();
    public static final Object autofillIcon = new Object();

    /**
     * The settings page's device screen (shown with a signed-in device session) as MotionPhotoUtils names it: its body is
     * not in the first commit and no row of the stand-in list opens it; while shown, a back press closes it.
     */
    public static void e(io.github.torlabex.airplay.viewmodel.MainViewModel viewModel, Object session, ZeroArgFunction onBack, Composer composer, int changed) {
        LayoutSupport.backHandler(true, onBack, composer, 0, 0);
    }

    /**
     * kotlinx's withContextUndispatched under the name QuotaNoticeTracker calls: runs block with value in context on the
     * caller's thread (the emit of a collector that emits in its collector's context); the suspension marker or the result.
     */
    public static Object runCoroutineStep(kotlin.coroutines.CoroutineContext context, Object value, Object countOrElement, BackgroundActionRunner block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.flow.internal.ChannelFlowKt.withContextUndispatched(context, value, countOrElement, block, continuation);
    }

    /** The result dialogs' icons (Icons.Filled.Error and CheckCircle): drawing only, no paths here. */
    public static final Object errorIcon = new Object();
    public static final Object successIcon = new Object();
}
