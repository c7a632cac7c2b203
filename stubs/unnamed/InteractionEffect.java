// Stand-in for the app's interaction effect of a player overlay card (an R8-merged suspend lambda, kind 9): it collects the card's interaction source and calls the click handler on each press release.
package unnamed;

import kotlin.coroutines.Continuation;

public final class InteractionEffect implements TwoArgFunction {
    private final InteractionSource source;
    private final ZeroArgFunction onClick;
    private final byte kind;

    public InteractionEffect(InteractionSource source, ZeroArgFunction onClick, Object unused, byte kind) {
        this.source = source;
        this.onClick = onClick;
        this.kind = kind;
    }

    /** The effect's body, as a suspend lambda (scope, continuation). */
    @Override
    public Object invoke(Object scope, Object continuation) {
        return InteractionCollect.collectReleases(source, onClick, (Continuation) continuation);
    }
}
