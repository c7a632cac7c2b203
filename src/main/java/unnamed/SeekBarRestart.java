/*
 * Holds the seek bar's call so the composer can run PlayerSeekBar again by itself, with the same
 * position, duration, callbacks and modifier and the stored flags.
 */
package unnamed;

import kotlin.Unit;

/** Restart block of PlayerActionsKt.PlayerSeekBar: composes it again with the same arguments. */
public final class SeekBarRestart implements TwoArgFunction {
    public final long positionMs;
    public final long durationMs;
    public final OneArgFunction onSeekGesture;
    public final ZeroArgFunction onSeekReleased;
    public final ModifierChain modifier;
    /**
     * The caller's changed flags. invoke sets bit 0 (changed | 1) and then passes them through
     * BufferUtil.updateChangedFlags.
     */
    public final int changed;

    public SeekBarRestart(long positionMs, long durationMs, OneArgFunction onSeekGesture, ZeroArgFunction onSeekReleased, ModifierChain modifier, int changed) {
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.onSeekGesture = onSeekGesture;
        this.onSeekReleased = onSeekReleased;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The second argument is only cast to Integer and never read; the flags always come from
        // the changed field.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        PlayerActionsKt.PlayerSeekBar(positionMs, durationMs, onSeekGesture, onSeekReleased, modifier, composer, BufferUtil.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
