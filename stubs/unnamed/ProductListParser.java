// Stand-in for an R8-merged bundle of error builders called with (status, error, reason) from a refusal's body, renamed; kind 5 makes the admin product list's refusal, as ResponseParser kind 7 makes the product list's.
package unnamed;

public final class ProductListParser implements Function3Like {
    public final byte kind;

    public ProductListParser(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object status, Object error, Object reason) {
        if (kind != 5) {
            throw new IllegalStateException("no error builder of kind " + kind);
        }
        return new ResponseParser(null, (byte) 7).invoke(status, error, reason);
    }

    /** SliderDefaults.Track's default drawTick as SwitchUi names it (a merged lambda of this name): (DrawScope, Offset, Color). */
    public static final ComposableFunction c = m04::drawTick;
}
