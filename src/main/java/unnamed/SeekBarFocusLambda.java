package unnamed;

import kotlin.Unit;

/** The seek bar's focus properties (kind 8): moving down from the bar goes to the requester (the first action chip). */
public final class SeekBarFocusLambda implements OneArgFunction {
    public final FocusRequestHandle down;
    public final byte kind;

    public SeekBarFocusLambda(FocusRequestHandle down, byte kind) {
        this.down = down;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object properties) {
        ((NodeVisitor) properties).setSecondary(down);
        return Unit.INSTANCE;
    }
}
