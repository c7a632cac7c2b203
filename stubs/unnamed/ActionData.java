// Stand-in for Compose animation's AnimatedVisibilityScope, renamed (ActionData in callers): the receiver of AnimatedVisibility's content; the stand-ins' transitions jump to their end, so it carries nothing.
package unnamed;

public final class ActionData {
    /** The scope AnimatedVisibility hands its content. */
    public static final ActionData INSTANCE = new ActionData();

    private ActionData() {
    }
}
