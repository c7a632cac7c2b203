// Stand-in for androidx.collection's ContainerHelpers binary search over the first size ints, renamed. Also holds render, the lost composable ComposeParamsLambda re-runs (a plain node), and getLocalValue, a modifier node's currentValueOf(local).
package unnamed;

public final class ArrayBinarySearch {
    private ArrayBinarySearch() {}

    /** Index of key in array[0..size), or ~(insertion point) when absent. */
    public static int binarySearch(int[] array, int size, int key) {
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            int value = array[mid];
            if (value < key) {
                lo = mid + 1;
            } else if (value > key) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    /** Compose UI graphics' Matrix.setFrom: the 2D part of a 4x4 column-major matrix as an android Matrix. */
    public static void setValues(android.graphics.Matrix matrix, float[] m) {
        matrix.setValues(new float[] {m[0], m[4], m[12], m[1], m[5], m[13], m[3], m[7], m[15]});
    }

    /** Compose UI's invalidateDraw: the stand-ins draw nothing, so there is nothing to redraw. */
    public static void notifyNode(AbstractAction node) {
    }

    /** Compose UI's invalidateDraw for a draw node: the stand-ins draw nothing, so there is nothing to redraw. */
    public static void onPointerInputChanged(PointerInputModifierNode node) {
    }

    /**
     * Compose UI's Modifier.graphicsLayer(block) as the player's video box calls it (a clip to a rounded shape):
     * layers change only drawing, and the stand-ins draw nothing, so the modifier is taken as it is.
     */
    public static ModifierChain clip(ModifierChain modifier, OneArgFunction layerBlock) {
        return modifier;
    }

    /** Compose UI's findNearestAncestor(key): the nearest node above node (in its own chain, then up the layout tree) that is a TraversableNode (bi4) with that traverse key, or null. */
    public static Object find(AbstractAction node, Object key) {
        LayoutNode2 layoutNode = node.layoutNode;
        boolean below = true;
        while (layoutNode != null) {
            for (int i = layoutNode.nodes.size() - 1; i >= 0; i--) {
                AbstractAction candidate = layoutNode.nodes.get(i);
                if (below) {
                    if (candidate == node) {
                        below = false;
                    }
                    continue;
                }
                if (candidate instanceof bi4 && key.equals(((bi4) candidate).q())) {
                    return candidate;
                }
            }
            below = false;
            layoutNode = layoutNode.parent;
        }
        return null;
    }

    /** Compose's Matrix.setFrom(android.graphics.Matrix): the 3x3 affine/perspective values into 4x4 column-major values. */
    public static void T(android.graphics.Matrix matrix, float[] m) {
        float[] v = new float[9];
        matrix.getValues(v);
        m[0] = v[0]; m[1] = v[3]; m[2] = 0f; m[3] = v[6];
        m[4] = v[1]; m[5] = v[4]; m[6] = 0f; m[7] = v[7];
        m[8] = 0f; m[9] = 0f; m[10] = 1f; m[11] = 0f;
        m[12] = v[2]; m[13] = v[5]; m[14] = 0f; m[15] = v[8];
    }

    /** kotlinx's threadContextElements(context) under the name QuotaNoticeTracker calls: what a context switch saves and restores. */
    public static Object wrap(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.internal.ThreadContextKt.threadContextElements(context);
    }

    /**
     * The lost composable that ComposeParamsLambda re-runs, under the name of the R8-merged holder it was in:
     * render(modifier, state, onValueChange, enabled, values, textStyle, readOnly, singleLine, maxLines, showIndicator,
     * shape, colors, onAction, composer, changed, changed1). A plain layout node with the modifier; the other arguments
     * are not kept.
     */
    public static void render(ModifierChain modifier, ElementState state, OneArgFunction onValueChange, boolean enabled,
            java.util.Map values, TextAppearance textStyle, int readOnly, boolean singleLine, int maxLines, int showIndicator,
            OutlineShape shape, ColorPalette colors, OneArgFunction onAction, Composer composer, int changed, int changed1) {
        BlankSpace.place(composer, modifier == null ? ModifierChain.EMPTY : modifier);
    }

    /**
     * CompositionLocalConsumerModifierNode.currentValueOf: the value of the local provided where the node's layout node
     * was composed, else the local's default.
     */
    public static Object getLocalValue(AbstractAction node, LocalKey local) {
        if (!node.attached) {
            throw new IllegalStateException("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        LocalMap locals = node.layoutNode.compositionLocalMap;
        if (locals != null && locals.containsKey(local)) {
            return locals.get(local);
        }
        return local.defaultValue();
    }
}
