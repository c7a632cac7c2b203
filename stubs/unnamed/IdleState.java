// Stand-in for a class of R8-merged constants and helpers under this name; each member says what it is.
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public final class IdleState implements OverlayState {
    private IdleState() {
    }

    /** Marks a state-flow slot as taken by a collector with nothing pending (kotlinx's NONE). */
    public static final Object CLAIMED = new Symbol("NONE");

    /** Compose foundation-layout's Arrangement.Top: the children one after another from the top, with no space between. */
    public static final PaintRef top = (density, totalSize, sizes, outPositions) -> {
        int y = 0;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = y;
            y += sizes[i];
        }
    };

    /**
     * Compose foundation-layout's Arrangement.Start: the children one after another from the start of the row (the
     * left in Ltr, the right in Rtl), with no space between.
     */
    public static final HorizontalArrangement start = (density, totalSize, sizes, layoutDirection, outPositions) -> {
        if (layoutDirection == LayoutDirection2.Ltr) {
            int x = 0;
            for (int i = 0; i < sizes.length; i++) {
                outPositions[i] = x;
                x += sizes[i];
            }
        } else {
            int consumed = 0;
            for (int size : sizes) {
                consumed += size;
            }
            int x = totalSize - consumed;
            for (int i = sizes.length - 1; i >= 0; i--) {
                outPositions[i] = x;
                x += sizes[i];
            }
        }
    };

    /** The membership overlay's idle state (OverlayState): no purchase under way. */
    public static final IdleState INSTANCE = new IdleState();


    /** BorderStroke(width, color) as its callers name it (colour first). */
    public static BorderStroke borderOf(long color, float width) {
        return new BorderStroke(width, color);
    }


    /** A composable of a single text as TaggedLambda's default case names it (its body is not in the first commit): the text. */
    public static void g(String text, Composer composer, int changed) {
        TextComposable.text(text, null, 0L, null, 0L, null, 0L, null, 0L, 0, true, 0, 1, null, composer, 0, 0, 0);
    }

    /** Arrangement.Top as ComposeContentRenderer names it (c and d). */
    public static final PaintRef c = top;
    public static final PaintRef d = top;
    /** Arrangement.Start as ComposeContentRenderer names it. */
    public static final HorizontalArrangement b = start;

    /** Modifier.indication(interactionSource, ...): drawing only, so the modifier is kept as given. */
    public static ModifierChain o(ModifierChain modifier, InteractionSource interactionSource) {
        return modifier;
    }

    /** The arrangements CastStatusContent names for its outer row, inner row and column (spacing is not kept): start and top. */
    public static final HorizontalArrangement outerRowArrangement = start;
    public static final HorizontalArrangement innerRowArrangement = start;
    public static final PaintRef columnArrangement = top;


    /**
     * The focus highlight of ComposeContentRenderer's startup-mode rows, driven by the rows' interaction source (named
     * ComposeUtils2.m there; the Kotlin ComposeUtils2 has no such member): drawing only, so the modifier is kept as given.
     */
    public static ModifierChain focusHighlight(ModifierChain modifier, InteractionSource interactionSource, long color, Composer composer, int changed, int defaults) {
        return modifier;
    }
}
