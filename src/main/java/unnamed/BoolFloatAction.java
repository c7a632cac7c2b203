/*
 * Adapts PlayerValueOverlay to a two-argument callback that takes a composer and an Integer. The
 * stored flag and fraction are passed on with changed flags computed from 7, and Unit is returned.
 */
package unnamed;

import kotlin.Unit;

public final class BoolFloatAction implements TwoArgFunction {
    public final boolean flag;
    public final float fraction;

    public BoolFloatAction(boolean z, float f, int i) {
        this.flag = z;
        this.fraction = f;
    }

    @Override // unnamed.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = BufferUtil.updateChangedFlags(7);
        PlayerActionsKt.PlayerValueOverlay(this.flag, this.fraction, composer, i);
        return Unit.INSTANCE;
    }
}
