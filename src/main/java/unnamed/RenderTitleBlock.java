/*
 * Repeats one renderTitleText call for a saved text resource id, giving it the composer passed to
 * invoke and the saved flags with bit 0 set.
 */
package unnamed;

import kotlin.Unit;

/** The restart block of MembershipComposables.renderTitleText (kind 1): composes the title text again. */
public final class RenderTitleBlock implements TwoArgFunction {
    public final int textRes;
    public final int changedFlags;
    public final byte kind;

    public RenderTitleBlock(int textRes, int changedFlags, byte kind) {
        this.textRes = textRes;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The second invoke argument is not read.
        MembershipComposables.renderTitleText(textRes, (Composer) composer, ComposeUtils.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
