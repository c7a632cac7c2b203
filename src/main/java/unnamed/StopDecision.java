package unnamed;

/** What the main activity's onStop does with the receiver: nothing, stop it, or stop it and mark it for onStart to restart. */
public enum StopDecision {
    NONE,
    STOP,
    STOP_AND_MARK
}
