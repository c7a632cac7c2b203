package unnamed;

import kotlin.Unit;

/**
 * One-argument callbacks that hold two values (R8 bundle by kind). Kind 9 is the player's volume/brightness drag start
 * (target the DragController, state the PointerEventScope): a drag that starts on the start half of the surface sets
 * the volume, on the end half the brightness, over the surface's height. Kinds 16 and 17 are the membership screen's
 * focus-change handlers (given to onFocusChanged with whether the layout holds focus): kind 16 is a plan card's (it
 * keeps isFocused and, when focus leaves, runs the card's onSelect, which drops a pending press of the card); kind 17 is
 * an option's (a focused option becomes the pressed one). Kind 28 is a draggable's drag-delta handler (target the
 * DragScope, state the DragTarget node).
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
        if (kind == 28) {
            // A drag delta moves the dragged content along the draggable node's axis.
            ((DragScope) target).dragBy(((DragTarget) state).axisDelta(((DragDelta) arg).delta));
            return Unit.INSTANCE;
        }
        if (kind == 9) {
            long start = ((Offset2) arg).packed;
            long size = ((PointerEventScope) state).getSize();
            int width = (int) (size >> 32);
            int height = (int) size;
            float x = Float.intBitsToFloat((int) (start >> 32));
            ((DragController) target).startGesture(x < width / 2f ? GestureType.VOLUME : GestureType.BRIGHTNESS, height);
            return Unit.INSTANCE;
        }
        boolean hasFocus = (Boolean) arg;
        if (kind == 16) {
            ((MutableStateHolder) state).setValue(hasFocus);
            if (!hasFocus) {
                ((ZeroArgFunction) target).invoke();
            }
        } else if (hasFocus) {
            ((MutableStateHolder) state).setValue(target);
        }
        return Unit.INSTANCE;
    }
}
