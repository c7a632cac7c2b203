// Stand-in for an R8-merged class of Compose animation frame lambdas chosen by kind, renamed: kind 0 is an Animatable
// run's per-frame block: the Animatable's state follows the frame (it has no bounds here, so none is reached).
package unnamed;

import kotlin.jvm.internal.Ref;

public final class RunCallback implements OneArgFunction {
    private final AnimationRunner animatable;
    private final AnimationClock endState;
    private final Ref.BooleanRef boundReached;
    private final byte kind;

    public RunCallback(AnimationRunner animatable, AnimationClock endState, Ref.BooleanRef boundReached, byte kind) {
        this.animatable = animatable;
        this.endState = endState;
        this.boundReached = boundReached;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object frame) {
        if (kind != 0) {
            throw new IllegalStateException("No lambda of kind " + kind);
        }
        ((AnimationFrame) frame).updateState(animatable.clock);
        return kotlin.Unit.INSTANCE;
    }
}
