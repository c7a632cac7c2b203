// Stand-in for Compose UI's DrawModifierNode.invalidateDraw under R8's holder name: hands on to NodeInvalidation.
package unnamed;

public final class fw {
    private fw() {
    }

    public static void I(AbstractAction node) {
        NodeInvalidation.invalidateDraw(node);
    }

    /** kotlinx's delay(ms) as explicit-continuation code calls it: hands on to Delays. */
    public static Object z(long ms, kotlin.coroutines.Continuation continuation) {
        return Delays.delayWithContinuation(ms, continuation);
    }
}
