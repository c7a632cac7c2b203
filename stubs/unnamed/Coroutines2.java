// Stand-in for a class of R8-merged kotlinx.coroutines helpers under this name; each member says what it does.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Coroutines2 {
    private Coroutines2() {
    }

    /** The shared empty array of continuations to resume (kotlinx's EMPTY_RESUMES). */
    public static final Continuation[] EMPTY = new Continuation[0];

    /** The object's identity hash in hex, as kotlinx prints it in toString (kotlinx's hexAddress). */
    public static String hexAddress(Object o) {
        return Integer.toHexString(System.identityHashCode(o));
    }


    /**
     * kotlinx's scope.launch(context, start, block) with the start argument folded in: bit 1 of mask
     * leaves the context empty (the scope's own), bit 2 leaves start at DEFAULT. A start given by
     * the caller is always UNDISPATCHED here (the pointer-input launches), so a clear bit 2 means it.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        CoroutineContext launchContext = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart start = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED;
        return BuildersKt.launch(scope, launchContext, start, block);
    }


    /** Compose UI graphics' RectangleShape: the plain rectangle outline. */
    public static final RoundedShape RECTANGLE = new RoundedShape() {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    }
;



    /** Compose UI's requireLayoutNode(): the layout node that holds the attached modifier node. */
    public static LayoutNode2 requireLayoutNode(AbstractAction node) {
        LayoutNode2 layoutNode = node.chainHead.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }

    /** Compose UI graphics' Paint.asFrameworkPaint: the android Paint behind the paint. */
    public static android.graphics.Paint toAndroidPaint(PaintSpec paint) {
        return paint.paint;
    }

    /** Compose UI graphics' Matrix.isIdentity: whether the 4x4 column-major values are the identity. */
    public static boolean isIdentityMatrix(float[] m) {
        if (m.length < 16) {
            return false;
        }
        for (int i = 0; i < 16; i++) {
            if (m[i] != (i % 5 == 0 ? 1f : 0f)) {
                return false;
            }
        }
        return true;
    }

    /** Compose UI's requireCoordinator(kind): the coordinates of the layout node that holds the attached node. */
    public static LayoutPosition coordinatorFor(Object node, int kind) {
        return new NodeCoordinates(requireLayoutNode((AbstractAction) node));
    }

    /** Compose UI's MutableVector pop for node walks: the last node of the stack, removed (null when none is left). */
    public static AbstractAction pop(ElementList stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        return (AbstractAction) stack.removeAt(stack.size - 1);
    }

    /** requireLayoutNode for a modifier node given by one of its kind interfaces. */
    public static LayoutNode2 layoutNodeOf(Object node) {
        return requireLayoutNode((AbstractAction) node);
    }

    /** requireCoordinator(kind) where the coordinator is told of a change (a removed layout modifier's coordinator). */
    public static NodeCoordinates coordinatorOf(Object node, int kind) {
        return new NodeCoordinates(requireLayoutNode((AbstractAction) node));
    }

    /** requireOwner: the view that owns the modifier node's layout tree. */
    public static Object getOwner(Object node) {
        return requireLayoutNode((AbstractAction) node).ownerView();
    }

    /** addLayoutNodeChildren for node walks: the first node of each child layout node's chain, last child first on top. */
    public static void collect(ElementList stack, AbstractAction node) {
        LayoutNode2 layoutNode = requireLayoutNode(node);
        for (LayoutNode2 child : layoutNode.children) {
            if (!child.nodes.isEmpty()) {
                stack.add(child.nodes.get(0));
            }
        }
    }

    /** Compose animation-core's Float.VectorConverter: a Float as a one-component AnimationVector and back. */
    public static final Serializer defaultRangeSpec = new Serializer(
            value -> {
                AnimationConfig vector = new AnimationConfig(1);
                vector.set(0, ((Number) value).floatValue());
                return vector;
            },
            vector -> ((AnimationConfig) vector).get(0));

    /** CompositionLocalProvider(value, content) as MotionPhotoUtils names it. */
    public static void c(ProvidedValue value, TwoArgFunction content, Composer composer, int changed) {
        CompositionProviders.provide(value, content, composer, changed);
    }

    /**
     * The app's StateFlow.collectAsState(enabled) as MotionPhotoUtils names it: the flow's value as a state; the stand-in
     * state follows the flow whether or not the page is shown (enabled).
     */
    public static MutableStateHolder m(kotlinx.coroutines.flow.StateFlow flow, boolean enabled, Composer composer, int changed) {
        return MapUtil.collectAsState(flow, composer, changed);
    }

    /** Float.VectorConverter (defaultRangeSpec) as SwitchFunction kind 21 names it. */
    public static final Serializer serializer = defaultRangeSpec;

    /** collectAsState (m) as the settings page names it. */
    public static MutableStateHolder collectAsState(kotlinx.coroutines.flow.StateFlow flow, boolean enabled, Composer composer, int changed) {
        return m(flow, enabled, composer, changed);
    }

    /** Compose foundation's Canvas(modifier, onDraw): a Spacer whose modifier draws onDraw behind (DrawBehindElement). */
    public static void a(ModifierChain modifier, u91 onDraw, Composer composer, int changed) {
        EntitlementUtil.ApplyRememberKey(composer, modifier.then(new DrawBehindElement(onDraw)));
    }

    /** requireOwner under its own name: getOwner(node). */
    public static Object requireOwner(AbstractAction node) {
        return getOwner(node);
    }
}
