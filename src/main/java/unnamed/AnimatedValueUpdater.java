/*
 * Callback that starts an animation frame when given a frame time. It takes a Long timestamp and
 * builds an AnimationFrame from the spec's converter and current value, the target value, the
 * config and a CancelAction over the clock. It then passes that frame to Animations.advanceFrame
 * with the duration scale, the clock and the per-frame callback. Finally it publishes the frame
 * through the shared frameRef.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class AnimatedValueUpdater implements OneArgFunction {
    public final Ref.ObjectRef frameRef;
    public final Object targetValue;
    public final AnimationSpec spec;
    public final AnimationConfig config;
    public final AnimationClock clock;
    public final float durationScale;
    public final OneArgFunction onFrame;

    public AnimatedValueUpdater(Ref.ObjectRef frameRef, Object targetValue, AnimationSpec spec, AnimationConfig config, AnimationClock clock, float durationScale, OneArgFunction onFrame) {
        this.frameRef = frameRef;
        this.targetValue = targetValue;
        this.spec = spec;
        this.config = config;
        this.clock = clock;
        this.durationScale = durationScale;
        this.onFrame = onFrame;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a boxed Long; any other type throws ClassCastException.
        long frameTime = (Long) o;
        AnimationSpec spec = this.spec;
        Serializer converter = spec.getConverter();
        Object value = spec.getValue();
        AnimationClock clock = this.clock;
        CancelAction cancelAction = new CancelAction(clock, (byte) 1);
        Object targetValue = this.targetValue;
        AnimationConfig config = this.config;
        // frameTime fills two constructor slots, so both start with the same timestamp.
        AnimationFrame frame = new AnimationFrame(targetValue, converter, config, frameTime, value, frameTime, cancelAction);
        Animations.advanceFrame(frame, frameTime, durationScale, spec, clock, onFrame);
        // frameRef is written only after advanceFrame returns, so a reader sees a frame that has
        // already been advanced once.
        frameRef.element = frame;
        return Unit.INSTANCE;
    }
}
