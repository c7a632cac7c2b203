/*
 * Turns player callbacks into diagnostic log lines and calls on a shared PlaybackMonitor, which
 * holds the bridge, the callbacks and the per-session counters. When playback reaches state 4, it
 * logs a position and HLS playlist summary, then reports the end to onEnded with TRUE. A player
 * error whose code lies in [2000, 3000) is retried once after 500 ms; any other error goes to
 * errorCallback and then to onEnded with FALSE. Size, cue, timeline and first-frame callbacks pass
 * on to the monitor's ui, onCues and refresh. The bridge may be null at any time, so each path
 * that reads it checks it first.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

public final class AirPlayPlayerListener implements PlayerListener {

    public final PlaybackMonitor player;

    public AirPlayPlayerListener(PlaybackMonitor player) {
        this.player = player;
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // State 4 is the case logged as EXO-ENDED. After it, control falls through to the check
        // below, which returns because 4 is neither 2 nor 3.
        if (state == 4) {
            PlaybackMonitor monitor = this.player;
            PlayerBridge bridge = monitor.bridge;
            // With no bridge, the diagnostic line is skipped, but onEnded is still invoked below.
            if (bridge != null) {
                String pos = PlaybackMonitor.formatMs(bridge.getPosition());
                String dur = PlaybackMonitor.formatMs(bridge.getDuration());
                String buffered = PlaybackMonitor.formatMs(bridge.getBuffered());
                boolean live = bridge.isLive();
                boolean dynamic = bridge.isDynamic();
                String message = ColorFormatter.startBuilder("EXO-ENDED pos=", pos, " dur=", dur, " buffered=").append(buffered).append(" live=").append(live)
                    .append(" dynamic=").append(dynamic).toString();
                ScrollResult timeline = bridge.getTimeline();
                boolean empty = timeline.isEmpty();
                HlsManifest hls = null;
                // An empty timeline skips getWindow entirely. The window's manifest counts as HLS
                // only when it is an HlsManifest instance; anything else yields the " (not HLS)"
                // suffix.
                Object window = empty ? null : timeline.getWindow(bridge.getWindowIndex(), bridge.windowSlot, 0L).manifest;
                if (window instanceof HlsManifest) {
                    hls = (HlsManifest) window;
                }
                String summary;
                if (hls == null) {
                    summary = message.concat(" (not HLS)");
                } else {
                    HlsPlaylist playlist = hls.playlist;
                    // getClass() is used only as a null check: a null playlist throws
                    // NullPointerException here.
                    playlist.getClass();
                    List segments = playlist.segments;
                    int playlistType = playlist.playlistType;
                    String typeName;
                    // Only 1 and 2 have names; any other playlistType is logged as "unknown".
                    switch (playlistType) {
                        case 1:
                            typeName = "VOD";
                            break;
                        case 2:
                            typeName = "EVENT";
                            break;
                        default:
                            typeName = "unknown";
                            break;
                    }
                    segments.getClass();
                    // Collect each segment's discontinuity sequence
                    ArrayList discontinuities = new ArrayList<>(segments.size());
                    int size = segments.size();
                    int idx = 0;
                    while (idx < size) {
                        HlsSegment segment = (HlsSegment) segments.get(idx);
                        idx++;
                        discontinuities.add(Integer.valueOf(segment.discontinuitySequence));
                    }
                    // The count is the normalized list's size minus one, floored at zero. A
                    // normalized list of three entries gives 2; an empty one gives -1, which is
                    // clamped to 0.
                    int lastIndex = ListUtils.normalize(discontinuities).size() - 1;
                    int discontinuityCount;
                    if (lastIndex < 0) {
                        discontinuityCount = 0;
                    } else {
                        discontinuityCount = lastIndex;
                    }
                    boolean hasEndTag = playlist.hasEndTag;
                    int totalSegments = segments.size();
                    // Integer division truncates: 12,345,678 µs becomes 12345 ms.
                    long durationMs = playlist.durationUs / 1000L;
                    long mediaSeq = playlist.mediaSequence;
                    int variantCount = hls.variants.variants.size();
                    summary = new StringBuilder(message)
                        .append(" hls: type=").append(typeName)
                        .append(" endTag=").append(hasEndTag)
                        .append(" segments=").append(totalSegments)
                        .append(" playlistDur=").append(durationMs)
                        .append("ms mediaSeq=").append(mediaSeq)
                        .append(" discontinuities=").append(discontinuityCount)
                        .append(" variants=").append(variantCount)
                        .toString();
                }
                monitor.log(summary, false);
            }
            PlaybackMonitor current = this.player;
            TwoArgFunction limiter = current.onEnded;
            if (limiter != null) {
                // TRUE marks a normal end; onPlayerError passes FALSE to the same callback.
                limiter.invoke(current.sessionId, Boolean.TRUE);
            }
        }
        // Only states 2 and 3 trigger a refresh(false); every other state, including 4, stops
        // here.
        if (state != 2 && state != 3) {
            return;
        }
        this.player.refresh(false);
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        // Null check only; a null videoSize throws before anything is logged.
        videoSize.getClass();
        float par = videoSize.pixelRatio;
        int width = videoSize.width;
        int height = videoSize.height;
        // A zero height skips the log and the ui call, so the aspect ratio below never divides by
        // zero.
        if (height != 0) {
            // A width of 1920 gives true (1920 = 120 × 16); a width of 1080 gives false (remainder
            // 8).
            boolean widthAligned = width % 16 == 0;
            String message = ColorFormatter.builderOf("EXO-VIDEO-SIZE ", width, "x", height, " par=").append(par)
                .append(" unappliedRotation=0 widthAligned16=").append(widthAligned).toString();
            PlaybackMonitor monitor = this.player;
            monitor.log(message, false);
            // The width is scaled by the pixel ratio and truncated. For example, 1440 × 1.3333 =
            // 1919.95 gives 1919, so ui receives 1919, 1080 and about 1.777.
            int scaledWidth = (int) (width * par);
            Function3 ui = monitor.ui;
            if (ui != null) {
                ui.invoke(scaledWidth, height, (float) scaledWidth / height);
            }
        }
    }

    @Override
    public final void onPlayerError(PlaybackError error) {
        error.getClass();
        Log.w("AirPlayVideoPlayer", "playback error", error);
        PlaybackMonitor monitor = this.player;
        PlayerBridge bridge = monitor.bridge;
        if (bridge != null) {
            int errorCode = error.errorCode;
            int retryCount = monitor.retryCount;
            // A retry needs three things: a bridge, no earlier retry (retryCount < 1), and a code
            // from 2000 to 2999. The count is incremented before logging, so the message reads
            // "retry 1/1".
            if (retryCount < 1 && 2000 <= errorCode && errorCode < 3000) {
                monitor.retryCount = retryCount + 1;
                monitor.log("EXO-RETRY " + error.getErrorCodeName() + " \u2014 re-preparing once in 500ms (retry " + this.player.retryCount + "/1)", true);
                PlaybackMonitor retryMonitor = this.player;
                // The return skips errorCallback and onEnded; the re-prepare runs on the monitor's
                // handler 500 ms later.
                retryMonitor.handler.postDelayed(new PlayerRetryRunnable(retryMonitor, bridge, (byte) 1), 500L);
                return;
            }
        }
        // This is reached when there is no bridge, when the single retry has been used, or when
        // the code is out of range.
        OneArgFunction errorCallback = monitor.errorCallback;
        if (errorCallback != null) {
            errorCallback.invoke(error.getErrorCodeName());
        }
        PlaybackMonitor current = this.player;
        TwoArgFunction limiter = current.onEnded;
        if (limiter != null) {
            limiter.invoke(current.sessionId, Boolean.FALSE);
        }
    }

    @Override
    public final void onCues(MediaMetadata2 metadata) {
        metadata.getClass();
        OneArgFunction textCallback = this.player.onCues;
        if (textCallback != null) {
            CharSequence title = metadata.title;
            // A null title is passed on as null rather than as the string "null".
            textCallback.invoke(title != null ? title.toString() : null);
        }
    }

    @Override
    public final void onTimelineChanged(ScrollResult timeline, int reason) {
        timeline.getClass();
        // Timeline changes refresh with true, while state changes and the first frame pass false.
        this.player.refresh(true);
    }

    @Override
    public final void onRenderedFirstFrame() {
        PlaybackMonitor monitor = this.player;
        // firstFrameSeen makes this one-shot; this class only sets it and never clears it.
        if (!monitor.firstFrameSeen) {
            monitor.firstFrameSeen = true;
            if (monitor.verbose) {
                PlayerBridge bridge = monitor.bridge;
                // Without a bridge, the state is looked up for -1 and the buffered value prints as
                // "null".
                monitor.log("EXO-FIRST-FRAME state=" + PlaybackMonitor.stateName(bridge != null ? bridge.getState() : -1)
                    + " buffered=" + (bridge != null ? Long.valueOf(bridge.getBufferedMs()) : null) + "ms", false);
            }
            monitor.refresh(false);
        }
    }
}
