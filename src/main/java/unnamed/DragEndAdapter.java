package unnamed;

import kotlin.Unit;

/**
 * One-argument callbacks that hold two values (R8 bundle by kind). Kind 9 is the player's volume/brightness drag start
 * (target the DragController, state the PointerEventScope): a drag that starts on the start half of the surface sets
 * the volume, on the end half the brightness, over the surface's height.
 */
public final class DragEndAdapter implements OneArgFunction {
    public final Object target;
    public final Object state;
    public final byte kind;

    public DragEndAdapter(Object target, Object state, byte kind) {
        this.target = target;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind != 9) {
            throw new IllegalStateException("DragEndAdapter kind " + kind + " is not written");
        }
        long start = ((Offset2) arg).packed;
        long size = ((PointerEventScope) state).getSize();
        int width = (int) (size >> 32);
        int height = (int) size;
        float x = Float.intBitsToFloat((int) (start >> 32));
        ((DragController) target).startGesture(x < width / 2f ? GestureType.VOLUME : GestureType.BRIGHTNESS, height);
        return Unit.INSTANCE;
    }
}
