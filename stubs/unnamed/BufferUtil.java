// Stand-in for a renamed grab-bag of kotlin and Compose runtime helpers (shared helper; each member stands alone).
package unnamed;

import kotlin.ResultKt;

public final class BufferUtil {
    private BufferUtil() {}

    /** kotlin's throwOnFailure: a failed Result resumed into a suspend function throws its exception. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * Compose's updateChangedFlags: the changed bits handed on from a restarted composable. For each
     * parameter's three bits, Different (0b10) becomes Same (0b01); Same, Static and Uncertain stay.
     */
    public static int updateChangedFlags(int flags) {
        return ComposeUtils.updateChangedFlags(flags);
    }

    /** Compose UI's invalidateMeasurement: the node's layout node measures and places again. */
    public static void updateNode(AbstractAction node) {
        if (node.chainHead.layoutNode != null) {
            node.chainHead.layoutNode.markDirty(false);
        }
    }

    /** Compose's mutableStateOf as the membership screen names it: hands on to StateFactory. */
    public static MutableStateHolder mutableStateOf(Object value) {
        return StateFactory.mutableStateOf(value);
    }

    /** Compose's rememberUpdatedState as the membership screen names it: hands on to StateSupport. */
    public static MutableStateHolder rememberUpdatedState(Object value, Composer composer) {
        return StateSupport.rememberUpdated(value, composer);
    }

    /** The membership screen's text styles, from the current material typography. */
    public static TypographyScheme typography(Composer composer) {
        return new TypographyScheme((fk4) composer.consume(ik4.a));
    }

    /** The membership screen's plan-card colours, from the current colour scheme. */
    public static MembershipColors colors(Composer composer) {
        return new MembershipColors((m60) composer.consume(ThemeColors.primaryKey));
    }

    /** invalidateDraw(node) as FlowStarter names it: hands on to NodeInvalidation. */
    public static void refresh(AbstractAction node) {
        NodeInvalidation.invalidateDraw(node);
    }
}
