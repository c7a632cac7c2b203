// The app's player for cast video and audio (its log tag is AirPlayVideoPlayer): PlaybackStarter builds a player per media URL, and this reports its progress, state, end and errors through the callbacks its owner wires, and logs its diagnostics.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function3;
import okhttp3.OkHttpClient;

public final class PlaybackMonitor {
    public static final String TAG = "AirPlayVideoPlayer";
    private static final long TIME_UNSET = -9223372036854775807L;
    /** How often progress is reported while a player exists. */
    public static final long PROGRESS_INTERVAL_MS = 500L;

    public final Context context;
    public final Handler handler;
    /** The owner's log, or null. */
    public final OneArgFunction logger;
    /** One HTTP client for every player: the media is fetched through it. */
    public final Lazy httpClient = LazyKt.lazy(() -> new fr2(new OkHttpClient.Builder()
            .connectTimeout(8, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).followRedirects(true)));
    public final AirPlayPlayerListener playerListener = new AirPlayPlayerListener(this);
    public final PlayerEventLogger analyticsListener = new PlayerEventLogger(this);
    public final PlaybackStats stats = new PlaybackStats();
    public final ErrorStats errorStats = new ErrorStats();
    public final Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            if (bridge == null) {
                return;
            }
            stats.bytesLoaded = bytesTransferred.get();
            refresh(false);
            handler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    /** The current player, or null. */
    public s01 bridge;
    /** Bumped for each new player, so late callbacks of an old one can be told apart. */
    public volatile int playerGeneration;
    public AtomicLong bytesTransferred = new AtomicLong();
    /** The session (e.g. the DLNA play generation) the current media belongs to. */
    public long sessionId;
    /** Where the current media was asked to start, in ms. */
    public long positionMs;
    public Surface surface;
    public boolean monitoring;
    public boolean verbose;
    public int retryCount;
    public int rebufferCount;
    public long rebufferDurationMs;
    public boolean firstFrameSeen;
    public int droppedFrames;
    public long lastDropLogMs;

    /** Gets each PlaybackUpdate. */
    public OneArgFunction onStateChanged;
    /** Gets (sessionId, TRUE) at the media's end, (sessionId, FALSE) after a failure. */
    public TwoArgFunction onEnded;
    /** Gets the error code name of a failure. */
    public OneArgFunction errorCallback;
    /** Gets the media's title when its metadata changes. */
    public OneArgFunction onCues;
    /** Gets the RenderSurfaceType the current video needs. */
    public OneArgFunction onSurfaceKind;
    /** Gets (width, height, aspect) of the video as shown. */
    public Function3 ui;

    public PlaybackMonitor(Context context, Handler handler, OneArgFunction logger) {
        this.context = context;
        this.handler = handler;
        this.logger = logger;
    }

    /** Plays url from startSeconds at speed; the session id comes back with the end and progress. */
    public void loadMedia(String url, float startSeconds, long sessionId, float speed) {
        this.sessionId = sessionId;
        this.monitoring = true;
        handler.post(new PlaybackStarter(this, (long) (startSeconds * 1000.0F), speed, url, startSeconds));
    }

    /** Monitoring off stops and releases the player. */
    public void setMonitoring(boolean monitoring) {
        this.monitoring = monitoring;
        if (!monitoring) {
            releasePlayer(true);
        }
    }

    /** Releases the current player; clearSurface also forgets the surface it drew on. */
    public void releasePlayer(boolean clearSurface) {
        handler.removeCallbacks(progressTicker);
        s01 player = bridge;
        bridge = null;
        if (player != null) {
            player.release();
        }
        if (clearSurface) {
            surface = null;
        }
    }

    public void setPlaying(boolean playing) {
        if (bridge != null) {
            bridge.setPlayWhenReady(playing);
            refresh(false);
        }
    }

    public void seekTo(float seconds) {
        if (bridge != null) {
            stats.seekCount++;
            bridge.seekTo((long) (seconds * 1000.0F));
            refresh(false);
        }
    }

    public void seekBy(long deltaMs) {
        if (bridge != null) {
            seekTo(Math.max(0L, bridge.getPosition() + deltaMs) / 1000.0F);
        }
    }

    /** The speed, at least 0.1 as a new player takes it. */
    public void setSpeed(float speed) {
        if (bridge != null && speed > 0.0F && !Float.isInfinite(speed)) {
            bridge.R(new PlaybackSpeed(Math.max(0.1F, speed)));
            refresh(false);
        }
    }

    /** The surface the video is drawn on (null to detach). */
    public void setSurface(Surface surface) {
        this.surface = surface;
        if (bridge != null) {
            bridge.T(surface);
        }
    }

    /** Reports the player's position, duration, playing flag and speed to onStateChanged. */
    public void refresh(boolean timelineChanged) {
        s01 player = bridge;
        OneArgFunction callback = onStateChanged;
        if (player == null || callback == null) {
            return;
        }
        long durationMs = player.getDuration();
        boolean playing = player.getPlayWhenReady() && player.getState() == 3;
        callback.invoke(new PlaybackUpdate(player.getPosition() / 1000.0F,
                durationMs == TIME_UNSET ? 0.0F : durationMs / 1000.0F, playing, player.q().speed, 0));
    }

    /** A diagnostics line; important ones are warnings. */
    public void log(String message, boolean important) {
        if (important) {
            Log.w(TAG, message);
        } else {
            Log.i(TAG, message);
        }
        if (logger != null) {
            logger.invoke(message);
        }
    }

    /** Load errors are counted and reported afresh from now on. */
    public void resetStats() {
        ErrorStats stats = errorStats;
        stats.enabled = true;
        stats.loadErrors = 0;
        stats.loadStarts = 0;
        stats.reports = 0;
        stats.suppressed = false;
        stats.startMs = SystemClock.elapsedRealtime();
        stats.lastReportMs = 0L;
    }

    /** "1234ms", or "unset" for an unknown time. */
    public static String formatMs(long ms) {
        return ms == TIME_UNSET ? "unset" : ms + "ms";
    }

    public static String stateName(int state) {
        switch (state) {
            case 1:
                return "IDLE";
            case 2:
                return "BUFFERING";
            case 3:
                return "READY";
            case 4:
                return "ENDED";
            default:
                return "UNKNOWN(" + state + ")";
        }
    }

    /** The exception's class and message, and its cause's. */
    public static String describeException(Throwable error) {
        String text = error.getClass().getSimpleName() + ": " + error.getMessage();
        Throwable cause = error.getCause();
        return cause == null || cause == error ? text : text + " (caused by " + cause.getClass().getSimpleName() + ": " + cause.getMessage() + ")";
    }
}
