/*
 * Replays one of two MembershipComposables calls for a saved ProfileInfo: invoke takes the
 * composer, marks the saved flags, and kind picks which composable runs.
 */
package unnamed;

import kotlin.Unit;

/** The restart blocks of MembershipComposables' member info: kind 0 composes renderMemberInfo again, kind 1 renderInfoBox. */
public final class RenderBlock implements TwoArgFunction {
    public final ProfileInfo info;
    public final int changedFlags;
    public final byte kind;

    public RenderBlock(ProfileInfo info, int changedFlags, byte kind) {
        this.info = info;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0 is set once here, so both branches get the same flags.
        int flags = ComposeUtils.updateChangedFlags(changedFlags | 1);
        if (kind == 0) {
            MembershipComposables.renderMemberInfo(info, (Composer) composer, flags);
        } else {
            MembershipComposables.renderInfoBox(info, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
