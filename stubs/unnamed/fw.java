// Stand-in for Compose UI's DrawModifierNode.invalidateDraw under R8's holder name: hands on to NodeInvalidation.
package unnamed;

public final class fw {
    private fw() {
    }

    public static void I(AbstractAction node) {
        NodeInvalidation.invalidateDraw(node);
    }
}
