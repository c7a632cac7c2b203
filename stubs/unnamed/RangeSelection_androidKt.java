// Stand-in for Compose animation-core's InfiniteTransition.TransitionAnimationState, renamed: one animation of an infinite transition: its initial (low) and target (high) values, the animation between them (calculation), its transition (stateHolder), whether it has finished (ready) and whether it starts on the next frame (pending).
package unnamed;

public final class RangeSelection_androidKt {
    public Object low;
    public Object high;
    public AnimationSpec calculation;
    public final Transition stateHolder;
    public boolean ready;
    public boolean pending;

    public RangeSelection_androidKt(Transition stateHolder, Object low, Object high) {
        this.stateHolder = stateHolder;
        this.low = low;
        this.high = high;
    }

    /** The infinite transition as its animations see it: busy is refreshChildNeeded, set when an animation's values change. */
    public static final class Transition {
        public final MutableStateHolder busy = new MutableStateHolder(Boolean.FALSE);
    }
}
