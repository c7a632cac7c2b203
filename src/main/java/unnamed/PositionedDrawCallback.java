/*
 * A frame callback that reads the AnimationFrame from a shared Ref on every call and advances it
 * through Animations.advanceFrame. It passes along the Long argument together with the stored
 * radius, spec, clock and onFrame.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class PositionedDrawCallback implements OneArgFunction {
    public final float radius;
    public final AnimationClock shape;
    public final AnimationSpec brush;
    public final Ref.ObjectRef holder;
    public final OneArgFunction onFrame;

    public PositionedDrawCallback(Ref.ObjectRef animationTarget, float r, AnimationSpec animationSpec, AnimationClock animationClock, OneArgFunction oneArgFunction) {
        this.holder = animationTarget;
        this.radius = r;
        this.brush = animationSpec;
        this.shape = animationClock;
        this.onFrame = oneArgFunction;
    }

    @Override
    public final Object invoke(Object obj) {
        long offset = (long)(Long)obj;
        // The Ref is read at call time, so later assignments to it are seen, and a null element
        // throws through getClass.
        Object target = this.holder.element;
        target.getClass();
        Animations.advanceFrame(((AnimationFrame)target), offset, this.radius, this.brush, this.shape, this.onFrame);
        return Unit.INSTANCE;
    }
}
