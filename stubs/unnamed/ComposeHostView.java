// Stand-in for Compose UI's ComposeView, renamed: a view that holds a composition of the content given to
// setContent (with its Context provided as LocalContext), whose layout nodes hang under root; the composition is disposed when the view leaves its window and made again when it returns.
// setContent, whose layout nodes hang under root; the composition is disposed when the view leaves its window (unless a pooling container holds it) and made again when it returns.
// Measuring the view measures the root under the view's measure specs (in the display's density and the view's
// layout direction); laying it out places the root at the origin.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class ComposeHostView extends FrameLayout {
    private Composer composition;
    private TwoArgFunction content;
    /** The root layout node: the composition's top-level nodes are its children. */
    public final LayoutNode2 root = new LayoutNode2();

    public ComposeHostView(Context context) {
        super(context);
        root.view = this;
        addOnAttachStateChangeListener(new AttachStateListener(this, (byte) 1));
    }

    public void setContent(TwoArgFunction content) {
        this.content = content;
        if (composition == null) {
            composition = new Composer();
            // After each composition pass the root takes its children and the view is measured and laid out again.
            composition.rootNode = children -> {
                root.setChildren(children);
                requestLayout();
            };
        }
        // The content reads this view's Context as LocalContext.
        ProvidedValue[] locals = {ContextKey.localContext.provides(getContext())};
        composition.setContent((composer, changed) -> {
            ((Composer) composer).startProviders(locals);
            content.invoke(composer, changed);
            ((Composer) composer).endProviders();
            return kotlin.Unit.INSTANCE;
        });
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

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (composition == null && content != null) {
            setContent(content);
        }
    }

    /** Disposes the composition (AttachStateListener does on detach, unless a pooling container holds the view). */
    public void dispose() {
        if (composition != null) {
            composition.dispose();
            composition = null;
        }
    }
}
