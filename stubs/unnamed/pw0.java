// Stand-in for an R8-merged class of one-argument lambdas (obfuscated name), chosen by kind; kind 16 does nothing (the frame callback a magnifier waits a frame with).
package unnamed;

public final class pw0 implements OneArgFunction {
    public final int kind;

    public pw0(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 16) {
            throw new IllegalStateException("No lambda of kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
