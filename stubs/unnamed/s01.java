// Stand-in for Media3's ExoPlayerImpl, under its shrunk name s01 (members as the callers name them): PlayerBridge, built from an ExoPlayer.Builder, with the playlist masking, internal messages and stuck-buffering detection its callers use.
package unnamed;

import android.os.Looper;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Random;

import kotlin.Pair;

public final class s01 extends PlayerBridge {
    /** Media3's default time a player may stay buffering without progress before it fails. */
    public static final int STUCK_BUFFERING_TIMEOUT_MS = 600_000;

    public final Looper looper;
    public final qk0 r;
    public final ni0 s;
    public final b11 l;
    public final ArrayList renderers;
    /** The media source holder snapshots of the current playlist. */
    public final ArrayList p = new ArrayList();
    /** useLazyPreparation. */
    public final boolean q = true;
    /** Pending operation acknowledgements. */
    public int H;
    public xy3 N = new xy3(new Random());
    public o13 c0 = o13.placeholder();
    public final lo audioAttributes;
    public final boolean handleAudioFocus;
    public PlaybackSpeed playbackParameters = PlaybackSpeed.DEFAULT;
    public Surface videoSurface;
    public final PlaybackTracker stuckBufferingDetector;

    public s01(c01 builder) {
        super(builder.i, ((qk0) builder.d.get()).callFactory());
        this.looper = builder.i;
        this.r = (qk0) builder.d.get();
        this.renderers = ((vk0) builder.c.get()).a();
        this.audioAttributes = builder.k;
        this.handleAudioFocus = builder.l;
        this.l = new b11(this, looper);
        this.s = new ni0(this);
        addListener(s);
        PlaybackTracker[] detector = new PlaybackTracker[1];
        MessageSender detectorHandler = SystemTimeSource.DEFAULT.createHandler(looper, message -> {
            detector[0].update();
            return true;
        });
        detector[0] = new PlaybackTracker(new ComponentHolder(this, detectorHandler, SystemTimeSource.DEFAULT),
                STUCK_BUFFERING_TIMEOUT_MS);
        this.stuckBufferingDetector = detector[0];
        addListener(new PlayerListener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                stuckBufferingDetector.update();
            }
        });
    }

    /** addListener. */
    public void a(PlayerListener listener) {
        addListener(listener);
    }

    /** setVideoSurface: the video renderers get the surface (message 1). */
    public void T(Surface surface) {
        Y();
        videoSurface = surface;
        for (Object renderer : renderers) {
            ((VideoRendererBase) renderer).handleMessage(1, surface);
        }
    }

    /** setPlaybackParameters. */
    public void R(PlaybackSpeed parameters) {
        Y();
        playbackParameters = parameters;
        setPlaybackSpeed(parameters.speed);
    }

    /** getPlaybackParameters. */
    public PlaybackSpeed q() {
        return playbackParameters;
    }

    /** verifyApplicationThread. */
    public void Y() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    /** getCurrentWindowIndexInternal: the window of the playing period (0 with none). */
    public int K(o13 playbackInfo) {
        if (playbackInfo.a.p()) {
            return 0;
        }
        int periodIndex = playbackInfo.a.getIndexOfPeriod(playbackInfo.b.periodUid);
        return periodIndex < 0 ? 0 : playbackInfo.a.getPeriod(periodIndex, new PeriodInfo(), false).windowIndex;
    }

    /** getCurrentPosition (ms). */
    public long j() {
        return getPosition();
    }

    /** getCurrentPositionUsInternal. */
    public long J(o13 playbackInfo) {
        return playbackInfo.positionUs;
    }

    /** getPeriodPositionUsAfterTimelineChanged: the period of the window and the position in it (us). */
    public Pair O(sf4 timeline, int windowIndex, long positionMs) {
        long positionUs = Assertions2.msToUs(positionMs);
        if (timeline.p()) {
            return new Pair(null, positionUs);
        }
        WindowInfo window = timeline.getWindow(windowIndex, new WindowInfo(), 0L);
        return new Pair(timeline.l(window.firstPeriodIndex), positionUs);
    }

    /** maskTimelineAndPosition. */
    public o13 N(o13 playbackInfo, sf4 timeline, Pair periodPositionUs) {
        Object periodUid = periodPositionUs.getFirst();
        MediaPeriodId periodId = periodUid == null ? playbackInfo.b : new MediaPeriodId(periodUid, -1L);
        return new o13(timeline, periodId, playbackInfo.e, (Long) periodPositionUs.getSecond());
    }

    /** PlaybackInfo.copyWithPlaybackState. */
    public static o13 M(o13 playbackInfo, int playbackState) {
        return new o13(playbackInfo.a, playbackInfo.b, playbackState, playbackInfo.positionUs);
    }

    /**
     * updatePlaybackInfo: the masked state stands until the internal player has carried out the
     * command; the listeners hear of the change from the player itself.
     */
    public void W(o13 playbackInfo, int timelineChangeReason, boolean mediaItemTransitioned, int discontinuityReason,
            long discontinuityWindowStartPositionUs, int oldMaskingMediaItemIndex, boolean repeatCurrentMediaItem) {
        c0 = playbackInfo;
    }

    /** setPlayWhenReady, in order with the internal player's other commands. */
    public void G(boolean playWhenReady) {
        Y();
        l.g.obtainMessageWith(1, playWhenReady).sendToTarget();
    }

    /** prepare, in order with the internal player's other commands. */
    public void D() {
        Y();
        l.g.obtainMessage(0).sendToTarget();
    }

    /** getPlaybackState. */
    public int r() {
        return getState();
    }

    /** getPlayWhenReady. */
    public boolean p() {
        return getPlayWhenReady();
    }

    /** getPlaybackSuppressionReason: playback is never suppressed here. */
    public int s() {
        return 0;
    }

    /** getCurrentTimeline. */
    public sf4 k() {
        return sf4.of(getTimeline());
    }

    /** getCurrentPeriodIndex: the one period of the URL's timeline. */
    public int i() {
        return 0;
    }

    /** getCurrentAdGroupIndex: no ads. */
    public int f() {
        return -1;
    }

    /** getCurrentAdIndexInAdGroup: no ads. */
    public int g() {
        return -1;
    }

    /** getContentPosition (ms). */
    public long d() {
        return getPosition();
    }

    /** getBufferedPosition (ms). */
    public long w() {
        return getBuffered();
    }

    /** The player failed outside loading (e.g. stuck): it stops and reports the error. */
    public void U(b01 error) {
        stopWithError(new PlaybackError(error.getMessage(), error, error.errorCode));
    }

    @Override
    public void release() {
        stuckBufferingDetector.playerHolder.stateHolder.removeAllCallbacks();
        super.release();
    }
}
