package unnamed;

import kotlin.Unit;

/**
 * The player's drag callbacks as bound function references (R8 bundle by kind), given to the drag detectors by
 * PointerGestureHandler: kind 1 is SeekController.onDrag, kind 2 DragController.onDrag (the change and the move along
 * the drag's axis).
 */
public final class DragFunctionRef extends AdaptedReference implements TwoArgFunction {
    public final byte kind;

    public DragFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object change, Object amount) {
        float dragAmount = ((Number) amount).floatValue();
        if (kind == 1) {
            ((SeekController) this.receiver).onDrag((MergedSeekEntry) change, dragAmount);
        } else {
            ((DragController) this.receiver).onDrag((MergedSeekEntry) change, dragAmount);
        }
        return Unit.INSTANCE;
    }
}
