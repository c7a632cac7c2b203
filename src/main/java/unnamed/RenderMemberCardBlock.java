/*
 * Saves the seven arguments of one renderMemberCard call and repeats that call on invoke, handing
 * it the given composer and the saved flags with bit 0 set. The fields are final, so each repeat
 * uses the values captured when the block was built.
 */
package unnamed;

import kotlin.Unit;

/** The restart block of MembershipComposables.renderMemberCard: composes it again with the same arguments. */
public final class RenderMemberCardBlock implements TwoArgFunction {
    public final MembershipOverlayState state;
    public final BetaGroupInfo betaGroup;
    public final ZeroArgFunction onQrRetry;
    public final FocusRequestHandle style;
    public final ZeroArgFunction callback;
    public final OneArgFunction onSourceChange;
    public final ZeroArgFunction entries;
    public final int changedFlags;

    public RenderMemberCardBlock(MembershipOverlayState state, BetaGroupInfo betaGroup, ZeroArgFunction onQrRetry, FocusRequestHandle style, ZeroArgFunction callback, OneArgFunction onSourceChange, ZeroArgFunction entries, int changedFlags) {
        this.state = state;
        this.betaGroup = betaGroup;
        this.onQrRetry = onQrRetry;
        this.style = style;
        this.callback = callback;
        this.onSourceChange = onSourceChange;
        this.entries = entries;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The arguments go back in the constructor's order; the first invoke argument must be a
        // Composer, and the second is ignored.
        MembershipComposables.renderMemberCard(state, betaGroup, onQrRetry, style, callback, onSourceChange, entries, (Composer) composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
