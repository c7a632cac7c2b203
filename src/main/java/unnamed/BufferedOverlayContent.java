package unnamed;

import kotlin.Unit;

/** The buffered overlay's content: "buffered / duration" as times, in a dark rounded card. */
public final class BufferedOverlayContent implements TwoArgFunction {
    public final long bufferedPositionMs;
    public final long durationMs;

    public BufferedOverlayContent(long bufferedPositionMs, long durationMs) {
        this.bufferedPositionMs = bufferedPositionMs;
        this.durationMs = durationMs;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            String text = PlayerActionsKt.formatTime(bufferedPositionMs) + " / " + PlayerActionsKt.formatTime(durationMs);
            ValueOverlayContent.label(text, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
