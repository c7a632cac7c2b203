// Stand-in for the DLNA Play action's two refusals: no URI set, or the policy does not allow a start.
package unnamed;

public final class TransitionResults extends TransitionResult {
    public static final TransitionResults UNAVAILABLE = new TransitionResults();
    public static final TransitionResults REJECTED = new TransitionResults();

    private TransitionResults() {}
}
