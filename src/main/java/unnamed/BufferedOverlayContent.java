/*
 * Turns a buffered position and a duration into one label each time the overlay content is
 * composed. Both millisecond values are fixed when the block is built.
 */
package unnamed;

import kotlin.Unit;

/** The buffered overlay's content (on the AnimatedVisibilityScope): "buffered / duration" as times, in a dark rounded card. */
public final class BufferedOverlayContent implements Function3Like {
    public final long bufferedPositionMs;
    public final long durationMs;

    public BufferedOverlayContent(long bufferedPositionMs, long durationMs) {
        this.bufferedPositionMs = bufferedPositionMs;
        this.durationMs = durationMs;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Unlike the two-argument blocks, this tests bits 0 and 4 (mask 0x11). The second argument
        // is false only when those bits read 16, as with changed 16 or 18.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            String text = PlayerActionsKt.formatTime(bufferedPositionMs) + " / " + PlayerActionsKt.formatTime(durationMs);
            ValueOverlayContent.label(text, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
