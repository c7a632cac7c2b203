// Stand-in for Compose UI's ComposeView, renamed: a view that holds a composition of the content given to
// setContent (with its Context provided as LocalContext), whose layout nodes hang under root; the composition is disposed when the view leaves its window and made again when it returns.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class ComposeHostView extends FrameLayout {
    private Composer composition;
    private TwoArgFunction content;
    /** The root layout node: the composition's top-level nodes are its children. */
    public final LayoutNode2 root = new LayoutNode2();
    /** The snapshot observer of its nodes' reads (Owner.snapshotObserver). */
    public final OwnerSnapshotObserver snapshotObserver = new OwnerSnapshotObserver();

    public ComposeHostView(Context context) {
        super(context);
    }

    public void setContent(TwoArgFunction content) {
        this.content = content;
        if (composition == null) {
            composition = new Composer();
            composition.rootNode = root;
        }
        // The content reads this view's Context as LocalContext.
        ProvidedValue[] locals = {ContextKey.localContext.provides(getContext()),
                AndroidLocals.LOCAL_CONFIGURATION.provides(getResources().getConfiguration())};
        composition.setContent((composer, changed) -> {
            ((Composer) composer).startProviders(locals);
            content.invoke(composer, changed);
            ((Composer) composer).endProviders();
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (composition == null && content != null) {
            setContent(content);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        android.util.DisplayMetrics metrics = getResources().getDisplayMetrics();
        root.density = new Density3() {
            @Override
            public float getDensity() {
                return metrics.density;
            }

            @Override
            public float getFontScale() {
                return getResources().getConfiguration().fontScale;
            }
        };
        root.layoutDirection = getLayoutDirection() == LAYOUT_DIRECTION_RTL ? LayoutDirection2.Rtl : LayoutDirection2.Ltr;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        root.measure(ConstraintsUtil.of(widthMode == MeasureSpec.EXACTLY ? width : 0,
                widthMode == MeasureSpec.UNSPECIFIED ? ConstraintsUtil.INFINITY : width,
                heightMode == MeasureSpec.EXACTLY ? height : 0,
                heightMode == MeasureSpec.UNSPECIFIED ? ConstraintsUtil.INFINITY : height));
        setMeasuredDimension(root.width, root.height);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        root.place(0, 0);
    }


    /** Disposes the composition (AttachStateListener does on detach, unless a pooling container holds the view). */
    public void dispose() {
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }

    /** The view's measure-and-layout delegate: its dispatcher of global positions. */
    public final PositionDispatch focusHolder = new PositionDispatch();
    private final FocusOwner focusOwner = new FocusOwner();

    public FocusOwner getFocusOwner() {
        return focusOwner;
    }

    /** A node's position observers need telling: after the next layout the dispatcher tells them. */
    public void onNodeChanged(Object node) {
        requestLayout();
        post(() -> focusHolder.stateHolder.flushPending());
    }

    {
        // The root's host view: nodes reach the view they are shown in through it (LayoutNode2.ownerView).
        root.view = this;
    }


    /** ComposeView's parent composition context; only null (a composition of its own, as setContent makes) is kept here. */
    public void setParentCompositionContext(Composer parent) {
        if (parent != null) {
            throw new UnsupportedOperationException("a parent composition context is not kept");
        }
    }

    /** The view's text input service (jd4), its keyboard, text toolbar, pointer icon and input mode services (plain holders). */
    private final jd4 textInputService = new jd4();
    private final SoftwareKeyboard softwareKeyboard = new SoftwareKeyboard(this);
    private final TextToolbarHolder textToolbar = new TextToolbarHolder(this);
    private final PointerIconService pointerIconService = new PointerIconService(this);
    private final InputModes inputModes = new InputModes(this);

    public jd4 getTextInputService() {
        return textInputService;
    }

    public SoftwareKeyboard getSoftwareKeyboardController() {
        return softwareKeyboard;
    }

    public TextToolbarHolder getTextToolbar() {
        return textToolbar;
    }

    public PointerIconService getPointerIconService() {
        return pointerIconService;
    }

    /** The InputModeManager, as CompositionLocalsHandler names it. */
    public InputModes getInputModeManager_2() {
        return inputModes;
    }

    /** The saved-state registry owner on the view tree (the registry is reached through it), or null. */
    public Object getSavedStateRegistry() {
        return LifecycleSupport.findSavedStateRegistryOwner(this);
    }

    /** Whether a scroll capture is under way: the plain view makes none. */
    public boolean getScrollCaptureInProgress() {
        return false;
    }

    /** AbstractComposeView's ComposeViewContext (ContentLambdaHolder), when one is set. */
    public ContentLambdaHolder composeViewContext;

    public ContentLambdaHolder getComposeViewContext$ui() {
        return composeViewContext;
    }

    public void setComposeViewContext(ContentLambdaHolder context) {
        composeViewContext = context;
    }
}
