package unnamed;

import kotlin.Unit;

/** The last action chip's focus properties (kind 28): moving on past it is cancelled, so the focus stays on the row's end. */
public final class LastActionFocusLambda implements OneArgFunction {
    public final byte kind;

    public LastActionFocusLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object properties) {
        ((NodeVisitor) properties).setTertiary(FocusRequestHandle.FALLBACK);
        return Unit.INSTANCE;
    }
}
