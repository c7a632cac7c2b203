// Stand-in for Compose animation-core's Transition.DeferredAnimation.DeferredAnimationData, renamed: the state of an
// animation made on demand: its animation, the spec lambda (frameFn) and the value of a state (modelFn); update() gives
// the animation the value of the segment's target state.
package unnamed;

import kotlin.Pair;

public final class Lookup implements StateValue {
    public final LazyFetcher owner;
    public final PendingEntry entry;
    public OneArgFunction frameFn;
    public OneArgFunction modelFn;

    public Lookup(LazyFetcher owner, PendingEntry entry, OneArgFunction frameFn, OneArgFunction modelFn) {
        this.owner = owner;
        this.entry = entry;
        this.frameFn = frameFn;
        this.modelFn = modelFn;
    }

    public void update(Pair segment, Object modelType, AnimationConfig config) {
        entry.updateTargetValue(modelFn.invoke(segment.getSecond()));
    }

    @Override
    public Object getValue() {
        return entry.value.getValue();
    }
}
