// Stand-in for R8-merged lambdas (obfuscated name), chosen by kind; kind 3 is material3 SliderDefaults.Track's default drawStopIndicator: (DrawScope, Offset) draws the stop indicator in the active track colour.
package unnamed;

public final class ld0 implements TwoArgFunction {
    private final byte kind;
    private final i04 colors;
    private final boolean enabled;

    public ld0(byte kind, i04 colors, boolean enabled) {
        this.kind = kind;
        this.colors = colors;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object scope, Object offset) {
        if (kind != 3) {
            throw new IllegalStateException("no lambda of kind " + kind);
        }
        m04.drawStopIndicator((xs0) scope, (Long) offset, ComposableFactory.H0, colors.a(enabled, true));
        return kotlin.Unit.INSTANCE;
    }
}
