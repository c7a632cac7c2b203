// Stand-in for Compose animation-core's AnimationEndReason, renamed: an Animatable run stopped at a bound or finished.
package unnamed;

public enum RunEndReason {
    BoundReached,
    Finished
}
