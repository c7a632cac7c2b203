/*
 * Holds a scale and a ComposableBlock. When invoked with a bb1 composer and an Integer, it renders
 * that block through ColorKt.renderTarget with changed flags taken from
 * ComposeUtils.updateChangedFlags(49). The mode byte picks a branch, but both branches make the
 * same call.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchAction implements TwoArgFunction {
    public final byte mode;
    public final float scale;
    public final ComposableBlock target;

    public DispatchAction(float scale, ComposableBlock childContent, int flags, byte mode) {
        this.mode = mode;
        this.scale = scale;
        this.target = childContent;
    }

    @Override
    public Object invoke(Object receiver, Object receiver2) {
        // Any mode, including values other than 0, reaches an identical render call.
        switch (this.mode) {
            case 0:
                {
                    bb1 composer = (bb1) receiver;
                    ((Integer) receiver2).getClass();
                    int changed = ComposeUtils.updateChangedFlags(49);
                    ColorKt.renderTarget(this.scale, this.target, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    bb1 composer2 = (bb1) receiver;
                    ((Integer) receiver2).getClass();
                    int changed2 = ComposeUtils.updateChangedFlags(49);
                    ColorKt.renderTarget(this.scale, this.target, composer2, changed2);
                    return Unit.INSTANCE;
                }
        }
    }
}
