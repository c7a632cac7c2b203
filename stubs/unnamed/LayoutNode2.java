// Stand-in for Compose UI's LayoutNode, renamed: the node that composition makes for each layout. It holds its
// children (set by the composer's plain applier), its modifier with the modifier nodes made from it, its measure
// policy, composition locals and key hash, so that a test can find a node by its modifier nodes and invoke their
// handlers. No drawing. measure() runs the node's layout modifier nodes (LayoutAwareNode), outermost first, and
// then its measure policy (MeasurePolicy; none: the root's, which stacks the children at the origin) over its
// children; placing the returned Placeable runs the results' placement blocks down the tree, so every node learns its
// size and position (x, y in its parent's content; positionInRoot()). ComposeHostView measures and places its root.
//
// Names (for whoever brings in more Compose UI callers; point the aliases here, mending the caller):
// - ModifierChain = Modifier (aliases vi2, ContentState, ModifierChainElement; then() also c()); its
//   companion is ModifierChain.EMPTY (ModifierCompanion.a/INSTANCE, LayoutDirection.companion/INSTANCE in the app).
//   ModifierElement = Modifier.Element. ModifierNodeElement<N> = ModifierNodeElement (aj2 with d()/f(), NodeElement,
//   ModifierElement in Kotlin, NodeFactory with createNode/updateNode). AbstractAction = Modifier.Node (ui2, Node,
//   UiNode); DelegatingNode; Event = SemanticsConfiguration; EventListener = SemanticsModifierNode.
// - LayoutNode2.nodeFactory = ComposeUiNode.Constructor (LayoutNode2.f/factory/CONSTRUCTOR/constructor). The node
//   setters are setModifier, setCompositionLocalMap, setMeasurePolicy, setCompositeKeyHash (the app's
//   LayoutKeys.policyKind5..8 and SET_* keys); Updater.set (AnimationRunner.set, ComposerUtils.set) is: if inserting
//   or the remembered value differs, updateRememberedValue then composer.apply(value, setter).
// - Density3 = Density (Density2, DensityProvider); LayoutDirection2 = LayoutDirection (UiDirection); Placeable
//   (uz2, DrawTarget); DrawContext = Placeable.PlacementScope (tz2; place = drawBackground, placeRelative =
//   drawSurface); MeasureScope, SessionHost = MeasureResult (getCount = width, getState = height, reset =
//   placeChildren); FocusRequestHandle = FocusRequester.
// - Measuring: Measurable = Measurable (MeasurableNode; Constraints/MeasuredItem where a file names the child so);
//   constraints are packed longs made and read by ConstraintsUtil (ConstraintsFactory.of, ConstraintsMath,
//   ConstraintMath, Constraints.maxOf...); MeasurePolicy; LayoutAwareNode = LayoutModifierNode (ListenerNode, the
//   node of Modifier.layout, is one); IntrinsicMeasurePolicy = RowColumnMeasurePolicy with IntrinsicsMeasureBlocks
//   (its measuring) and IntrinsicHelper (column intrinsics); PaintRef = Arrangement.Vertical; AlignmentSpec =
//   BiasAlignment.Horizontal; SpacingData = RowColumnParentData (weight, fill); ValueNode = BoxChildDataNode
//   (ElementValue = Alignment); parent data comes from ValueTransform nodes; EmptyMapSingleton.INSTANCE = no
//   alignment lines (Alignments.EMPTY, EmptyAlignments.INSTANCE, ew0.a).
// - Drawing (plain, nothing is drawn by the stand-ins): DrawScope (first commit; xs0), DrawingContext = DrawContext,
//   DrawScope2 = LayoutNodeDrawScope, CanvasDrawScope with CanvasDrawParams, DrawCommands = Canvas (AndroidCanvas), Image =
//   Brush (PaintStyle = SolidColor, ShaderBrushBase = ShaderBrush), PaintSpec = Paint, DrawStyle/Fill, TintFilter =
//   ColorFilter, ImageBitmap (RasterImage), RoundedShape (Shape; Coroutines2.RECTANGLE = RectangleShape, CornerSet), Layer =
//   GraphicsLayer with LayerImpl, LayerFactory = GraphicsContext (AttachedViewComposer). AndroidComposeView and
//   DisposableHolder in callers are ComposeHostView; ComposeDialogView = DialogLayout, LifecycleDialog =
//   ComponentDialog, BackDispatcher = OnBackPressedDispatcher.
// - DelegatingNode: attachChild/detachChild = delegate/undelegate; ensureDelegate, detachCachedNode, onPointerIconChanged (also
//   attachObserver) = onAttach, onDetach, onObservedReadsChanged. A node reads a local with ArrayBinarySearch.getLocalValue
//   (currentValueOf). ComposeViewHost's setContent: ComposeChildView = its AndroidComposeView (a ComposeHostView), ResultHolder =
//   WrappedComposition over NodeHandle = Composition, ContentLambdaHolder = ComposeViewContext, Scheduler = CompositionContext.
// - Lookahead (plain, no lookahead pass; TimelineView): TimelineBase = LookaheadDelegate, Modifier2 = the NodeCoordinator a layout
//   modifier's coordinator wraps (delegate()), not Modifier; LayoutOwner also carries the coordinator's layoutNode/wrapped; AlignmentKey = AlignmentLine.
// - Focus and hit tests (plain): FocusableNode = FocusTargetNode (BaseDataContext.searchFocus = one-dimensional searchChildren; FocusController.activeNode() =
//   activeFocusTargetNode); HitTestResult, HitTestSource; Modifier2.runMeasure = the coordinator's speculativeHit (MeasureTask is its child step).
// - Drawing callbacks: DrawBehindElement (Modifier.drawBehind; Canvas is Coroutines2.a) keeps onDraw, which takes an xs0.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LayoutNode2 implements Composer.NodeHolder, Measurable {
    /** Makes a new layout node (ComposeUiNode.Constructor). */
    public static final ZeroArgFunction nodeFactory = LayoutNode2::new;

    public final ArrayList<LayoutNode2> children = new ArrayList<>();
    public LayoutNode2 parent;
    public ModifierChain modifier = ModifierChain.EMPTY;
    /** The modifier nodes made from modifier's node elements, outermost first. */
    public final ArrayList<AbstractAction> nodes = new ArrayList<>();
    private final ArrayList<ModifierElement> nodeElements = new ArrayList<>();
    public Object measurePolicy;
    public LocalMap compositionLocalMap;
    public int compositeKeyHash;
    public boolean attached = true;
    /** Set when a modifier node asks for a new measure and placement (requestRelayout). */
    public boolean needsRelayout;

    @Override
    public void setChildren(List<Object> composed) {
        for (LayoutNode2 child : children) {
            if (!composed.contains(child)) {
                child.parent = null;
                child.detachAll();
            }
        }
        children.clear();
        for (Object node : composed) {
            LayoutNode2 child = (LayoutNode2) node;
            child.parent = this;
            if (!child.attached) {
                child.attachAll();
            }
            children.add(child);
        }
    }

    /** requestRelayout(forceRequest): marks the node for a new measure and placement. */
    public void markDirty(boolean forceRequest) {
        needsRelayout = true;
    }

    public void setMeasurePolicy(Object policy) {
        measurePolicy = policy;
    }

    public void setCompositionLocalMap(LocalMap locals) {
        compositionLocalMap = locals;
    }

    public void setCompositeKeyHash(int hash) {
        compositeKeyHash = hash;
    }

    /**
     * Takes a new modifier. A node element at the same position and of the same class as before keeps its node
     * (updated when the element is unequal); the others' nodes are made new, and the nodes left over detach.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setModifier(ModifierChain value) {
        modifier = value;
        ArrayList<ModifierElement> elements = new ArrayList<>();
        for (ModifierElement element : value.elements()) {
            if (element instanceof ModifierNodeElement) {
                elements.add(element);
            }
        }
        ArrayList<AbstractAction> next = new ArrayList<>(elements.size());
        ArrayList<AbstractAction> made = new ArrayList<>();
        for (int i = 0; i < elements.size(); i++) {
            ModifierNodeElement element = (ModifierNodeElement) elements.get(i);
            if (i < nodeElements.size() && nodeElements.get(i).getClass() == element.getClass()) {
                AbstractAction node = nodes.get(i);
                if (!nodeElements.get(i).equals(element)) {
                    element.update(node);
                }
                next.add(node);
            } else {
                AbstractAction node = element.create();
                next.add(node);
                made.add(node);
            }
        }
        for (AbstractAction old : nodes) {
            if (!next.contains(old) && old.attached) {
                old.detach();
            }
        }
        nodes.clear();
        nodes.addAll(next);
        nodeElements.clear();
        nodeElements.addAll(elements);
        for (int i = 0; i < nodes.size(); i++) {
            AbstractAction node = nodes.get(i);
            node.parent = i > 0 ? nodes.get(i - 1) : null;
            if (node.chainHead == node) {
                node.next = i + 1 < nodes.size() ? nodes.get(i + 1) : null;
            }
        }
        if (attached) {
            for (AbstractAction node : made) {
                node.attach(this);
            }
        }
    }

    private void attachAll() {
        attached = true;
        for (AbstractAction node : nodes) {
            if (!node.attached) {
                node.attach(this);
            }
        }
        for (LayoutNode2 child : children) {
            child.attachAll();
        }
    }

    private void detachAll() {
        for (LayoutNode2 child : children) {
            child.detachAll();
        }
        for (int i = nodes.size() - 1; i >= 0; i--) {
            if (nodes.get(i).attached) {
                nodes.get(i).detach();
            }
        }
        attached = false;
    }

    /** This node and every node beneath it, depth first. */
    public List<LayoutNode2> descendants() {
        ArrayList<LayoutNode2> out = new ArrayList<>();
        collect(out);
        return Collections.unmodifiableList(out);
    }

    private void collect(List<LayoutNode2> out) {
        out.add(this);
        for (LayoutNode2 child : children) {
            child.collect(out);
        }
    }

    /** The first modifier node of this layout node (a delegate included) that is an instance of type, or null. */
    public <T> T findNode(Class<T> type) {
        for (AbstractAction node : nodes) {
            T found = find(node, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <T> T find(AbstractAction node, Class<T> type) {
        if (type.isInstance(node)) {
            return type.cast(node);
        }
        if (node instanceof DelegatingNode) {
            for (AbstractAction d = ((DelegatingNode) node).child; d != null; d = d.next) {
                T found = find(d, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // The measure and layout pass.

    /** The density that the node measures in (the nearest ancestor's when unset; 1 when none is set). */
    public Density3 density;
    public LayoutDirection2 layoutDirection = LayoutDirection2.Ltr;
    /** The measured size, and the position in the parent's content where the parent placed this node. */
    public int width;
    public int height;
    public int x;
    public int y;
    public boolean placed;
    /** The outermost step of the last measure: the layout modifier nodes, then the measure policy. */
    private Coordinator outer;

    /** The root's policy: each child measured under the node's constraints, placed at the origin. */
    private static final MeasurePolicy ROOT_POLICY = (scope, measurables, constraints) -> {
        ArrayList<Placeable> placeables = new ArrayList<>();
        int width = ConstraintsUtil.minWidth(constraints);
        int height = ConstraintsUtil.minHeight(constraints);
        for (Object measurable : measurables) {
            Placeable placeable = ((Measurable) measurable).measure(constraints);
            placeables.add(placeable);
            width = Math.max(width, placeable.width);
            height = Math.max(height, placeable.height);
        }
        return scope.layout(ConstraintsUtil.constrainWidth(constraints, width),
                ConstraintsUtil.constrainHeight(constraints, height), EmptyMapSingleton.INSTANCE, placementScope -> {
                    for (Placeable placeable : placeables) {
                        DrawContext.drawSurface((DrawContext) placementScope, placeable, 0, 0);
                    }
                    return kotlin.Unit.INSTANCE;
                });
    };

    private Density3 density() {
        for (LayoutNode2 node = this; node != null; node = node.parent) {
            if (node.density != null) {
                return node.density;
            }
        }
        return new Density3() {
            @Override
            public float getDensity() {
                return 1f;
            }

            @Override
            public float getFontScale() {
                return 1f;
            }
        };
    }

    private MeasureScope scope() {
        Density3 d = density();
        return new MeasureScopeDelegate(new LayoutDirectionOwner() {
            @Override
            public LayoutDirection2 getLayoutDirection() {
                return layoutDirection;
            }

            @Override
            public boolean isAttached() {
                return attached;
            }

            @Override
            public float getDensity() {
                return d.getDensity();
            }

            @Override
            public float getFontScale() {
                return d.getFontScale();
            }
        }, layoutDirection);
    }

    /** The steps of a measure, outermost first; the innermost runs the measure policy. */
    private Coordinator chain() {
        ArrayList<LayoutAwareNode> layoutNodes = new ArrayList<>();
        for (AbstractAction node : nodes) {
            collectLayoutNodes(node, layoutNodes);
        }
        Coordinator step = new Coordinator(null, null);
        for (int i = layoutNodes.size() - 1; i >= 0; i--) {
            step = new Coordinator(layoutNodes.get(i), step);
        }
        return step;
    }

    private static void collectLayoutNodes(AbstractAction node, List<LayoutAwareNode> out) {
        if (node instanceof LayoutAwareNode) {
            out.add((LayoutAwareNode) node);
        }
        if (node instanceof DelegatingNode) {
            for (AbstractAction d = ((DelegatingNode) node).child; d != null; d = d.next) {
                collectLayoutNodes(d, out);
            }
        }
    }

    /** Measures this node under constraints (ConstraintsUtil); the result is to be placed by the parent. */
    @Override
    public Placeable measure(long constraints) {
        outer = chain();
        needsRelayout = false;
        outer.measure(constraints);
        width = outer.width;
        height = outer.height;
        return outer;
    }

    /** Places the last measured node at x, y in its parent's content (how a host places the root). */
    public void place(int x, int y) {
        outer.drawAt(IntPoint.of(x, y), 0f, null);
    }

    /** The parent data that the parent-data modifier nodes (ValueTransform) leave, the outermost applied last. */
    @Override
    public Object getParentData() {
        Object data = null;
        for (int i = nodes.size() - 1; i >= 0; i--) {
            if (nodes.get(i) instanceof ValueTransform) {
                data = ((ValueTransform) nodes.get(i)).transform(data);
            }
        }
        return data;
    }

    @Override
    public int minIntrinsicWidth(int height) {
        return chain().minIntrinsicWidth(height);
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        return chain().maxIntrinsicWidth(height);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        return chain().minIntrinsicHeight(width);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        return chain().maxIntrinsicHeight(width);
    }

    /** The top-left corner of this node (packed IntPoint) in the root's content. */
    public long positionInRoot() {
        long position = IntPoint.of(x, y);
        for (LayoutNode2 node = parent; node != null; node = node.parent) {
            position = IntPoint.pack(position, IntPoint.pack(node.contentOffset(), IntPoint.of(node.x, node.y)));
        }
        return position;
    }

    /** Where the policy's content lies within the node: the offsets its layout modifier nodes placed it at. */
    private long contentOffset() {
        long offset = 0L;
        for (Coordinator step = outer == null ? null : outer.wrapped; step != null; step = step.wrapped) {
            offset = IntPoint.pack(offset, step.position);
        }
        return offset;
    }

    private MeasurePolicy policy() {
        return measurePolicy == null ? ROOT_POLICY : (MeasurePolicy) measurePolicy;
    }

    /** One step of measuring this node: a layout modifier node over the steps within, or (node null) the policy. */
    private final class Coordinator extends Placeable implements Measurable {
        final LayoutAwareNode node;
        final Coordinator wrapped;
        SessionHost result;
        long position;

        Coordinator(LayoutAwareNode node, Coordinator wrapped) {
            this.node = node;
            this.wrapped = wrapped;
        }

        @Override
        public Placeable measure(long constraints) {
            result = node != null ? node.measure(scope(), wrapped, constraints)
                    : policy().measure(scope(), children, constraints);
            width = ConstraintsUtil.constrainWidth(constraints, result.getCount());
            height = ConstraintsUtil.constrainHeight(constraints, result.getState());
            offset = IntPoint.of((width - result.getCount()) / 2, (height - result.getState()) / 2);
            return this;
        }

        @Override
        public void drawAt(long position, float zIndex, OneArgFunction layerBlock) {
            this.position = position;
            if (this == outer) {
                x = (int) (position >> 32);
                y = (int) position;
                placed = true;
            }
            int resultWidth = result.getCount();
            DrawContext placementScope = new DrawContext() {
                @Override
                public int getWidth() {
                    return resultWidth;
                }

                @Override
                public LayoutDirection2 getLayoutDirection() {
                    return layoutDirection;
                }
            };
            if (result instanceof FixedLayoutResult) {
                ((FixedLayoutResult) result).placementScope = placementScope;
            }
            result.reset();
        }

        @Override
        public Object getParentData() {
            return LayoutNode2.this.getParentData();
        }

        @Override
        public int minIntrinsicWidth(int height) {
            return node != null ? node.minIntrinsicWidth(scope(), wrapped, height)
                    : policy().minIntrinsicWidth(scope(), children, height);
        }

        @Override
        public int maxIntrinsicWidth(int height) {
            return node != null ? node.maxIntrinsicWidth(scope(), wrapped, height)
                    : policy().maxIntrinsicWidth(scope(), children, height);
        }

        @Override
        public int minIntrinsicHeight(int width) {
            return node != null ? node.minIntrinsicHeight(scope(), wrapped, width)
                    : policy().minIntrinsicHeight(scope(), children, width);
        }

        @Override
        public int maxIntrinsicHeight(int width) {
            return node != null ? node.maxIntrinsicHeight(scope(), wrapped, width)
                    : policy().maxIntrinsicHeight(scope(), children, width);
        }
    }

    /** The view that hosts the composition (set on the root by ComposeHostView). */
    public android.view.View view;

    /** The host view of the tree this node is in, or null. */
    public android.view.View ownerView() {
        LayoutNode2 node = this;
        while (node.parent != null) {
            node = node.parent;
        }
        return node.view;
    }

    @Override
    public String toString() {
        return "LayoutNode(children=" + children.size() + ", modifier=" + modifier + ")";
    }

    /** The root of the lookahead pass this node takes part in; null: the stand-ins run no lookahead. */
    public LayoutNode2 lookaheadRoot;

    /** Whether the node's lookahead pass is detached from its parent's (layoutDelegate.detachedFromParentLookaheadPass). */
    public boolean detachedFromParentLookaheadPass;


    /** The end of every node chain: a node of no kind (getChainHead() of a layout node without modifier nodes). */
    private static final AbstractAction CHAIN_TAIL = new AbstractAction() {
    };


    /** Set while the node waits for its global-position observers to be told of a new position. */
    public boolean needsPositionDispatch;

    /** Whether the node was deactivated for reuse; the stand-in does not reuse nodes, so it stays false. */
    public boolean deactivated;


    /** The depth while attached (1 at the root), 0 while not attached. */
    public int getAttachDepth() {
        if (!attached) {
            return 0;
        }
        int depth = 1;
        for (LayoutNode2 p = parent; p != null; p = p.parent) {
            depth++;
        }
        return depth;
    }


    /** The layout state: the stand-in measures and places in one synchronous pass, so between passes it is Idle. */
    public LayoutPhase getLayoutState() {
        return LayoutPhase.Idle;
    }


    public boolean isMeasurePending() {
        return needsRelayout;
    }


    public boolean isLayoutPending() {
        return needsRelayout;
    }


    public boolean isPlaced() {
        return placed;
    }


    /** The first modifier node of the chain (its tail, a node of no kind, when there is none). */
    public AbstractAction getChainHead() {
        return nodes.isEmpty() ? CHAIN_TAIL : nodes.get(0);
    }


    /** The children as a vector (a copy). */
    public ElementList children() {
        ElementList list = new ElementList(children.toArray());
        list.size = children.size();
        return list;
    }


    /** How many global-position observers the node's chain holds. */
    public int activeRefs;

    /** isSemanticsInvalidated: the node's semantics must be read again. */
    public boolean invalidatedFlag;

    /** Whether an onPlaced callback is pending. */
    public boolean hasPendingUpdate;

    /** The node's layout delegate (its pass delegates' parent-data flags). */
    public final FocusTargetState focusState = new FocusTargetState();


    public void setActiveRefs(int count) {
        activeRefs = count;
    }


    public void setHasPendingUpdate(boolean pending) {
        hasPendingUpdate = pending;
    }


    /** invalidateLayout: the node lays out again. */
    public void markNeedsLayout() {
        markDirty(false);
    }


    public boolean isDetached() {
        return !attached;
    }


    public boolean isMeasuring() {
        return getLayoutState() == LayoutPhase.Measuring;
    }

    /** requireDensity: the density the node measures in (its own, else the nearest ancestor's). */
    public Density3 requireDensity() {
        return density();
    }

    /** nodeFactory as MotionPhotoUtils, ContentLambda2 and ComposeContentRenderer name it. */
    public static final ZeroArgFunction f0 = nodeFactory;
}
