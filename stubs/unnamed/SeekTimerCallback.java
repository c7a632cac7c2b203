// Stand-in for the merged lambdas of Media3 ui-compose's ProgressStateWithTickInterval (SeekTimer), renamed; kind 0 is the next-tick delay, kind 1 the update.
package unnamed;

import kotlin.Unit;

public final class SeekTimerCallback implements ZeroArgFunction {
    public final SeekTimer timer;
    public final MediaFrame player;
    public final int kind;

    public SeekTimerCallback(SeekTimer timer, MediaFrame player, int kind) {
        this.timer = timer;
        this.player = player;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            // Real time until the position reaches the next multiple of the tick interval at the current speed; with
            // no interval, the next frame (about 60 a second).
            long interval = timer.getAlignment();
            if (interval == 0L) {
                return FRAME_MS;
            }
            long untilNextMs = interval - Math.floorMod(player.getCurrentPosition(), interval);
            return (long) Math.ceil(untilNextMs / (double) player.getPlaybackSpeed());
        }
        timer.resetBounds(player);
        return Unit.INSTANCE;
    }

    private static final long FRAME_MS = 16L;
}
