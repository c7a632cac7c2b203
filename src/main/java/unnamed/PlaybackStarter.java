/*
 * Tears down the host's current player, then builds, configures and starts a fresh one for a
 * single media URL. The run method bumps the host's player generation and hands that number to the
 * transfer counter and the renderer callback, so their reports can be told apart from those of
 * earlier players. It then wires the data source, load control and renderer settings into the
 * builder, attaches listeners and the surface, and resets the host's counters and stats. Finally
 * it queues the media at the requested start position, reports the start through onStateChanged
 * and schedules the progress ticker. All state lives on the host; the starter only carries the
 * arguments captured at construction.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.SystemClock;
import android.view.Surface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;

public final class PlaybackStarter implements Runnable {
    public final PlaybackMonitor host;
    public final long positionMs;
    public final float speed;
    public final String mediaUrl;
    public final float startSeconds;

    /**
     * Captures the arguments so run can apply them later; positionMs is copied onto the host,
     * while startSeconds sets where playback begins.
     */
    public PlaybackStarter(PlaybackMonitor host, long positionMs, float speed, String mediaUrl, float startSeconds) {
        this.host = host;
        this.positionMs = positionMs;
        this.speed = speed;
        this.mediaUrl = mediaUrl;
        this.startSeconds = startSeconds;
    }

    @Override
    public final void run() {
        PlaybackMonitor host = this.host;
        long positionMs = this.positionMs;
        float speed = this.speed;
        String mediaUrl = this.mediaUrl;
        float startSeconds = this.startSeconds;
        // The previous player is released before the generation counter moves, so objects built
        // for it keep the older generation number.
        host.releasePlayer(false);
        host.positionMs = positionMs;
        int generation = host.playerGeneration + 1;
        host.playerGeneration = generation;
        // A fresh counter is made for each start and shared with the TransferCounter below, so
        // byte counts begin at zero for each player.
        AtomicLong bytesTransferred = host.bytesTransferred = new AtomicLong();
        fr2 httpClient = (fr2) host.httpClient.getValue();
        q9 dataSourceFactory = new q9(httpClient);
        dataSourceFactory.d = "Mozilla/5.0 (Linux; Android 9) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36";
        dataSourceFactory.e = new TransferCounter(host, generation, bytesTransferred);
        // The decoder_compat_mode preference defaults to false and only decides whether
        // DecoderPolicy is installed further down.
        boolean decoderCompatMode = wa1.g(host.context).getBoolean("decoder_compat_mode", false);
        Context context;
        c01 builder = new c01(context = host.context, new yo(context, (byte) 1), new yo(context, (byte) 2));
        Context upstreamContext = host.context;
        do1 upstreamFactory = new do1(upstreamContext);
        oj0 extractorsFactory = new oj0();
        qk0 mediaSourceFactory = new qk0(upstreamFactory, extractorsFactory);
        mediaSourceFactory.b = dataSourceFactory;
        pk0 loader = mediaSourceFactory.a;
        // Swapping the data source factory invalidates the loader's cached factories.
        if (dataSourceFactory != (gh0) loader.d) {
            loader.d = dataSourceFactory;
            ((HashMap) loader.b).clear();
            ((HashMap) loader.c).clear();
        }
        // Every builder write is preceded by this same check on builder.z, and z is set to true
        // just before the player is constructed, so all builder fields must be assigned before
        // that point.
        x43.x(!builder.z);
        builder.d = new ok0(mediaSourceFactory, (byte) 2);
        HashMap bufferSizes = new HashMap<>();
        bufferSizes.put(w23.c.a, 144179200);
        lk0.a(1000, 0, "bufferForPlaybackMs", "0");
        lk0.a(2000, 0, "bufferForPlaybackAfterRebufferMs", "0");
        lk0.a(50000, 1000, "minBufferMs", "bufferForPlaybackMs");
        lk0.a(50000, 2000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
        lk0.a(50000, 50000, "maxBufferMs", "minBufferMs");
        Object systemService = host.context.getSystemService("activity");
        systemService.getClass();
        // Target buffer: a quarter of the app's memory class, capped at 144179200 bytes.
        long memoryBudget = ((ActivityManager) systemService).getMemoryClass() * 1048576L / 4L;
        // Example: a memory class of 256 gives 256 * 1048576 / 4 = 67108864 bytes, below the cap,
        // so it is used as is; a memory class of 768 gives 201326592, so the cap applies.
        int targetBufferBytes = (int) (memoryBudget > 144179200L ? 144179200L : memoryBudget);
        p40 allocator = new p40((byte) 1);
        // The same 50000 and 2000 values checked by the lk0.a calls above are passed here,
        // together with the computed byte target.
        lk0 loadControl = new lk0(allocator, 50000, 2000, targetBufferBytes, false, bufferSizes);
        x43.x(!builder.z);
        builder.f = new ok0(loadControl, (byte) 1);
        lo playerOption = new lo(3);
        x43.x(!builder.z);
        builder.k = playerOption;
        builder.l = true;
        Context rendererContext = host.context;
        // The renderer callback is tagged with this start's generation, like the TransferCounter.
        CollectionInvoker generationCallback = new CollectionInvoker(host, generation, (byte) 0);
        MonitorCallback monitorCallback = new MonitorCallback(host, (byte) 3);
        vk0 renderersFactory = new DefaultRendererSelector(rendererContext, generationCallback, monitorCallback);
        renderersFactory.c = true;
        if (decoderCompatMode) {
            host.log("EXO-DECODER-COMPAT on \u2014 legacy OMX.* video decoders ranked last (see EXO-DECODER for the one actually picked)",
                    false);
            renderersFactory.d = new DecoderPolicy((byte) 5);
        }
        x43.x(!builder.z);
        builder.c = new ok0(renderersFactory, (byte) 3);
        x43.x(!builder.z);
        builder.z = true;
        s01 player = new s01(builder);
        player.a(host.playerListener);
        PlayerEventLogger analyticsListener = host.analyticsListener;
        ni0 analyticsCollector = player.s;
        analyticsListener.getClass();
        analyticsCollector.getClass();
        analyticsCollector.f.a(analyticsListener);
        Surface surface = host.surface;
        // An invalid surface is dropped rather than attached, so playback proceeds with no video
        // output until the host is given a new surface.
        if (surface != null) {
            if (surface.isValid()) {
                player.T(surface);
            } else {
                host.log("SURFACE #" + System.identityHashCode(surface)
                        + " was released before the new player started; waiting for a new one", false);
                host.surface = null;
            }
        }
        // Per-playback counters and stats are reset before the player is published through
        // host.bridge; firstFrameAtMs uses -1 to mean that no frame has been seen yet.
        host.rebufferCount = 0;
        host.rebufferDurationMs = 0L;
        host.retryCount = 0;
        host.firstFrameSeen = false;
        PlaybackStats stats = host.stats;
        stats.startRealtimeMs = SystemClock.elapsedRealtime();
        stats.started = true;
        stats.bufferingCount = 0;
        stats.seekCount = 0;
        stats.ended = false;
        stats.errorCount = 0;
        stats.decoderResets = 0;
        stats.stalled = false;
        stats.bytesLoaded = 0L;
        stats.firstFrameAtMs = -1L;
        stats.totalBufferingMs = 0L;
        host.bridge = player;
        // Only finite, positive, non-default speeds are applied; the minimum is 0.1.
        if (Math.abs(speed) <= Float.MAX_VALUE && speed > 0.0F && speed != 1.0F) {
            // NaN and infinities fail the first test; for example, 0.05 is raised to 0.1 and 1.5
            // is used unchanged.
            player.R(new PlaybackSpeed(speed < 0.1F ? 0.1F : speed));
        }
        id2 mediaItem = id2.a(mediaUrl);
        // The cast truncates toward zero; for example, 12.5 seconds gives 12500 ms and 0.0004
        // seconds gives 0.
        long startPositionMs = (long) (1000.0F * startSeconds);
        xj3 mediaItems = dm1.s(mediaItem);
        player.Y();
        ArrayList mediaSources = new ArrayList<>();
        for (int index = 0; index < mediaItems.d; index++) {
            mediaSources.add(player.r.b((id2) mediaItems.get(index)));
        }
        player.Y();
        player.K(player.c0);
        player.j();
        player.H++;
        ArrayList snapshots = player.p;
        // Snapshots are rebuilt from scratch, one per holder and at the same index, so the two
        // lists stay aligned.
        snapshots.clear();
        ArrayList holders = new ArrayList<>();
        for (int index = 0; index < mediaSources.size(); index++) {
            gt mediaSource = (gt) mediaSources.get(index);
            boolean lazyPreparation = player.q;
            ze2 holder = new ze2(mediaSource, lazyPreparation);
            holders.add(holder);
            Object uid = holder.b;
            ga2 maskingSource = holder.a;
            snapshots.add(index, new o01(uid, maskingSource));
        }
        xy3 shuffleOrder = player.N;
        int holderCount = holders.size();
        shuffleOrder.getClass();
        // The new shuffle order is seeded from the old order's random source and sized to the new
        // holder count.
        long seed = shuffleOrder.a.nextLong();
        Random random = new Random(seed);
        player.N = new xy3(random).a(holderCount);
        d33 timeline = new d33(snapshots, player.N);
        int windowCount = timeline.d;
        // A timeline whose p() is false but which reports no windows is rejected with l50 before
        // anything is sent to the internal player.
        if (!timeline.p() && windowCount <= 0) {
            throw new l50(0);
        }
        o13 maskedInfo = player.N(player.c0, timeline, player.O(timeline, 0, startPositionMs));
        int playbackState;
        // State 1 in the masked info is kept; otherwise the state becomes 2 when p() is false and
        // the timeline has windows, and 4 when it does not.
        if (maskedInfo.e == 1) {
            playbackState = 1;
        } else {
            boolean empty = timeline.p();
            playbackState = 4;
            if (!empty && windowCount > 0) {
                playbackState = 2;
            }
        }
        o13 playbackInfo = s01.M(maskedInfo, playbackState);
        b11 internalPlayer = player.l;
        long startPositionUs = Assertions2.msToUs(startPositionMs);
        xy3 currentShuffleOrder = player.N;
        // The holders, the shuffle order and the start position in microseconds go to the internal
        // player as one message, while W applies the masked state locally at once.
        internalPlayer.g.obtainMessageWith(17, new x01(holders, currentShuffleOrder, 0, startPositionUs)).sendToTarget();
        // The third argument is true only when the first period's uid changes and the previous
        // timeline's p() was false.
        player.W(playbackInfo, 0, !player.c0.b.periodUid.equals(playbackInfo.b.periodUid) && !player.c0.a.p(), 4, player.J(playbackInfo), -1, false);
        player.G(true);
        player.D();
        OneArgFunction callback = host.onStateChanged;
        if (callback != null) {
            float currentSpeed = player.q().speed;
            // The reported speed is read back from the player rather than taken from the
            // constructor argument.
            callback.invoke(new PlaybackUpdate(startSeconds, 0.0F, true, currentSpeed, 320));
        }
        // The progress ticker first runs 250 ms after the start report.
        host.handler.postDelayed(host.progressTicker, 250L);
    }
}
