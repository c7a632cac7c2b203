/*
 * Keeps one PlayerBufferedOverlay call's visibility flag, both positions and its changed flags so
 * the composition can run that call again by itself.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of PlayerActionsKt.PlayerBufferedOverlay: composes it again with the same arguments. */
public final class BufferedOverlayRestart implements TwoArgFunction {
    public final boolean visible;
    public final long bufferedPositionMs;
    public final long durationMs;
    public final int changed;

    public BufferedOverlayRestart(boolean visible, long bufferedPositionMs, long durationMs, int changed) {
        this.visible = visible;
        this.bufferedPositionMs = bufferedPositionMs;
        this.durationMs = durationMs;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Uses BufferUtil's updateChangedFlags on the stored flags with bit 0 added.
        PlayerActionsKt.PlayerBufferedOverlay(visible, bufferedPositionMs, durationMs, composer, BufferUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
