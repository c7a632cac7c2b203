// Stand-in for a grab-bag of renamed Compose UI modifier helpers under this name (shared helper; each member stands alone).
package unnamed;

public final class ModifierBuilder {
    private ModifierBuilder() {
    }

    /**
     * Composer.materialize: the modifier a layout node takes. The stand-ins have no composed modifiers to expand, and
     * modifier nodes read composition locals from their layout node, so the modifier is taken as it is.
     */
    public static ModifierChain materialize(Composer composer, ModifierChain modifier) {
        return modifier;
    }

    /** The element of Modifier.background(color, shape) or background(brush, shape): what the area is filled with. */
    public static final class BackgroundElement implements ModifierElement {
        public final long color;
        public final Image brush;
        public final RoundedShape shape;

        public BackgroundElement(long color, Image brush, RoundedShape shape) {
            this.color = color;
            this.brush = brush;
            this.shape = shape;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof BackgroundElement && ((BackgroundElement) other).color == color
                    && java.util.Objects.equals(((BackgroundElement) other).brush, brush) && java.util.Objects.equals(((BackgroundElement) other).shape, shape);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(color, brush, shape);
        }
    }

    /** modifier.background(color, shape). */
    public static ModifierChain background(ModifierChain modifier, long color, RoundedShape shape) {
        return modifier.then(new BackgroundElement(color, null, shape));
    }

    /** modifier.background(brush) over a rectangle. */
    public static ModifierChain backgroundBrush(ModifierChain modifier, Image brush) {
        return modifier.then(new BackgroundElement(Color.g, brush, Coroutines2.RECTANGLE));
    }

    /**
     * Box(modifier, contentAlignment, propagateMinConstraints, content, composer, changed, defaults): a layout node with the
     * modifier and a box measure policy (top start unless given) that holds the content. Bit 1 of defaults: no alignment.
     */
    public static void box(ModifierChain modifier, Shape contentAlignment, TwoArgFunction content, Composer composer, int changed, int defaults) {
        BoxMeasurePolicy policy = BoxLayout.boxMeasurePolicy(contentAlignment == null ? MutationPolicy.TopStartAlignment : contentAlignment, false);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        LocalMap localMap = composer.currentLocalMap();
        ModifierChain resolved = materialize(composer, modifier);
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode2.nodeFactory);
        } else {
            composer.useNode();
        }
        ComposerUtils.set(MutationPolicy.policyKind7, composer, policy);
        ComposerUtils.set(MutationPolicy.policyKind6, composer, localMap);
        ComposerUtils.set(MutationPolicy.policyKind8, composer, keyHash);
        ComposerUtils.set(MutationPolicy.policyKind5, composer, resolved);
        content.invoke(composer, 6);
        composer.endNode();
    }

    /** Compose foundation's ScrollState: the scroll position in pixels and its largest value. */
    public static final class ScrollState implements PagerController {
        public final MutableStateHolder value = StateFactory.mutableStateOf(0);
        public int maxValue = Integer.MAX_VALUE;
        /** The viewport's height in pixels, as measured (0 until then). */
        public int viewportSize;

        /** The viewport as measured: its height is viewportSize (the width is not kept). */
        @Override
        public IntSize getLayout() {
            return new IntSize(viewportSize & 0xFFFFFFFFL);
        }

        /** Scrolls by pixels (negative: back), kept within 0..maxValue. */
        @Override
        public float scrollBy(float pixels) {
            int before = ((Number) value.getValue()).intValue();
            long target = before + (long) pixels;
            int after = (int) Math.max(0, Math.min(maxValue, target));
            value.setValue(after);
            return after - before;
        }
    }

    /** rememberScrollState(): a scroll state at 0, remembered. */
    public static ScrollState rememberScrollState(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new ScrollState();
            composer.updateRememberedValue(remembered);
        }
        return (ScrollState) remembered;
    }

    /** The element of Modifier.horizontalScroll(state, enabled): the content scrolls sideways by the state's value. */
    public static final class HorizontalScrollElement implements ModifierElement {
        public final ScrollState state;
        public final boolean enabled;

        public HorizontalScrollElement(ScrollState state, boolean enabled) {
            this.state = state;
            this.enabled = enabled;
        }
    }

    /** modifier.horizontalScroll(state, reverseScrolling): enabled, not reversed unless asked. */
    public static ModifierChain horizontalScroll(ModifierChain modifier, ScrollState state, boolean reverseScrolling) {
        return modifier.then(new HorizontalScrollElement(state, true));
    }

    /** modifier.background(color) with the rectangle shape, as MainScreenKt names it (colour first). */
    public static ModifierChain combine(long color, ModifierChain modifier) {
        return background(modifier, color, Coroutines2.RECTANGLE);
    }

    /** modifier.padding(paddingValues): the padding element itself. */
    public static ModifierChain padding(ModifierChain modifier, PaddingInsets insets) {
        return modifier.then(insets);
    }

    /**
     * BoxWithConstraints(modifier, contentAlignment, content) as some callers name it: a box whose content runs with the
     * largest size it may take, here the window's (the configuration's screen size in dp).
     */
    public static void Container(ModifierChain modifier, Shape contentAlignment, ComposableBlock content, Composer composer,
            int changed, int defaults) {
        android.content.res.Configuration configuration =
                (android.content.res.Configuration) composer.consume(AndroidLocals.LOCAL_CONFIGURATION);
        dx scope = new dx(configuration.screenWidthDp, configuration.screenHeightDp);
        box(modifier == null ? ModifierChain.EMPTY : modifier, contentAlignment, (c, ch) -> content.compose(scope, (Composer) c, 0),
                composer, changed, defaults);
    }

    /** rememberScrollState() as some callers name it. */
    public static ScrollState rememberScroll(Composer composer) {
        return rememberScrollState(composer);
    }

    /** The element of Modifier.verticalScroll(state, enabled): the content scrolls up and down by the state's value. */
    public static final class VerticalScrollElement implements ModifierElement {
        public final ScrollState state;
        public final boolean enabled;

        public VerticalScrollElement(ScrollState state, boolean enabled) {
            this.state = state;
            this.enabled = enabled;
        }
    }

    /** modifier.verticalScroll(state, enabled). */
    public static ModifierChain scrollVertically(ModifierChain modifier, ScrollState state, boolean enabled) {
        return modifier.then(new VerticalScrollElement(state, enabled));
    }

    /** rememberScrollState() as ComposeContentRenderer names it. */
    public static ScrollState S(Composer composer) {
        return rememberScrollState(composer);
    }

    /** materialize(composer, modifier) as ComposeContentRenderer names it. */
    public static ModifierChain I(Composer composer, ModifierChain modifier) {
        return materialize(composer, modifier);
    }

    /** modifier.background(color, shape) as ComposeContentRenderer names it. */
    public static ModifierChain l(ModifierChain modifier, long color, RoundedShape shape) {
        return background(modifier, color, shape);
    }

    /** modifier.verticalScroll(state, enabled) as ComposeContentRenderer names it. */
    public static ModifierChain V(ModifierChain modifier, ScrollState state, boolean enabled) {
        return scrollVertically(modifier, state, enabled);
    }

    /** kotlin's closeFinally: closes the resource, adding a close failure to cause as suppressed when cause is not null. */
    public static void closeFinally(java.io.Closeable resource, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(resource, cause);
    }

    /** context.getString(resId), as SaveErrorResultBuilder reads it. */
    public static String getString(android.content.Context context, int resId) {
        return SaveErrorResultBuilder.getStringSafely(context, resId);
    }


    /**
     * The lost column composable that ModifierLambda re-runs: render(modifier, x, verticalArrangement,
     * horizontalAlignment, flags, policy, content, composer, changed). A column layout node with the modifier, the
     * arrangement and the alignment, whose content composes beneath it with the column scope; the other arguments are
     * not kept.
     */
    public static void render(ModifierChain modifier, TextStyleRef second, PaintRef verticalArrangement,
            ShapeRef horizontalAlignment, int flags, MutationPolicy policy, ComposableBlock content, Composer composer,
            int changed) {
        ColumnMeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(
                verticalArrangement == null ? IdleState.top : verticalArrangement,
                horizontalAlignment == null ? MutationPolicy.start : new AlignmentSpec(horizontalAlignment.bias), composer, 0);
        ColorKt.layoutNode(measurePolicy, modifier == null ? ModifierChain.EMPTY : modifier, composer,
                (c, ch) -> content.compose(a70.INSTANCE, (Composer) c, 6));
    }
}
