/*
 * Composable-content lambda that calls PlayerScreenKt.content with the captured flags, action,
 * controllers and screen states, taking the Composer from its first argument.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda implements TwoArgFunction {
    public final boolean enabled;
    public final boolean expanded;
    public final ZeroArgFunction action;
    public final PlaybackController scrollState;
    public final SeekController seekController;
    public final DragController dragController;
    public final AirPlayScreenState screenState;
    public final ModifierChain contentState;

    /**
     * invoke passes updateChangedFlags(1) rather than the changed value given here.
     */
    public ContentLambda(boolean enabled, boolean expanded, ZeroArgFunction action, PlaybackController scrollState, SeekController seekController, DragController dragController, AirPlayScreenState screenState, ModifierChain contentState, int changed) {
        this.enabled = enabled;
        this.expanded = expanded;
        this.action = action;
        this.scrollState = scrollState;
        this.seekController = seekController;
        this.dragController = dragController;
        this.screenState = screenState;
        this.contentState = contentState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The second argument is ignored, and the first must be a Composer or a ClassCastException
        // follows.
        Composer composer = (Composer) first;
        int flags = ComposeUtils.updateChangedFlags(1);
        // Arguments go in constructor order, so the field named scrollState fills content's
        // PlaybackController slot.
        PlayerScreenKt.content(enabled, expanded, this.action, scrollState, seekController, dragController, screenState, contentState, composer, flags);
        return Unit.INSTANCE;
    }
}
