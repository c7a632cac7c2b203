// Stand-in for the player wrapper the cast code drives, over the Media3 player's stand-in (PlayerBridge) on the
// main looper: load, pause, resume, seek and stop, and a position snapshot for DLNA.
package unnamed;

import android.os.Looper;
import okhttp3.OkHttpClient;

public final class PlaybackMonitor {
    /** The player, made on the first load. */
    public volatile PlayerBridge bridge;
    /** True while the DLNA media is followed (loaded and not stopped). */
    public volatile boolean monitoring;
    public volatile boolean playWhenReady;
    public volatile float speed = 1.0f;
    /** The DLNA generation whose media is loaded. */
    public volatile long generation;

    public void setMonitoring(boolean monitoring) {
        this.monitoring = monitoring;
        if (!monitoring && bridge != null) {
            playWhenReady = false;
            bridge.stop();
        }
    }

    /** Loads url at startSeconds and plays it at speed (on the main looper). */
    public void loadMedia(String url, float startSeconds, long generation, float speed) {
        PlayerBridge player = bridge;
        if (player == null) {
            player = new PlayerBridge(Looper.getMainLooper(), new OkHttpClient());
            bridge = player;
        }
        this.generation = generation;
        this.speed = speed;
        player.setMediaUrl(url, (long) (startSeconds * 1000f));
        player.setPlaybackSpeed(speed);
        player.prepare();
        playWhenReady = true;
        player.setPlayWhenReady(true);
        monitoring = true;
    }

    public void pause() {
        playWhenReady = false;
        if (bridge != null) {
            bridge.setPlayWhenReady(false);
        }
    }

    /** Plays on, at speed when one is given. */
    public void resume(Float speed) {
        if (bridge == null) {
            return;
        }
        if (speed != null) {
            this.speed = speed;
            bridge.setPlaybackSpeed(speed);
        }
        playWhenReady = true;
        bridge.setPlayWhenReady(true);
    }

    public void seekTo(long positionMs) {
        if (bridge != null) {
            bridge.seekTo(positionMs);
        }
    }

    /** The DLNA media as the player has it now; inactive while nothing is followed. */
    public PositionInfo snapshot() {
        PlayerBridge player = bridge;
        if (!monitoring || player == null || player.getState() == 1) {
            return new PositionInfo(false, 0L, 0L, 1.0f, false, false);
        }
        long duration = player.getDuration();
        int state = player.getState();
        return new PositionInfo(true, player.getPosition(), duration < 0 ? 0L : duration, speed,
                playWhenReady && state != 4, state == 2);
    }
}
