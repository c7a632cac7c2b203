// Stand-in for an R8-merged class of one-argument Compose runtime lambdas (obfuscated name), chosen by kind; kind 4 is withFrameMillis's adapter: the frame time in nanoseconds to milliseconds, handed to the wrapped callback.
package unnamed;

public final class li implements OneArgFunction {
    public final Object target;
    public final int kind;

    public li(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 4) {
            throw new IllegalStateException("No lambda of kind " + kind);
        }
        return ((OneArgFunction) target).invoke(((Long) value) / 1_000_000L);
    }
}
