/*
 * Mirrors AirPlay receiver playback into an Android media session and its notification. Position,
 * duration and the playing flag live in MutableStateFlows that are also exposed read-only. While
 * playing, the current position is extrapolated from an anchor pair and the elapsed-realtime
 * clock. The session-facing methods re-post themselves to handler when called off the main looper,
 * then read the AirPlayService audio, video and mirror status to pick titles and decide what to
 * publish. updatePlaybackState publishes from the flows unless video is active, while
 * updatePosition publishes reported positions and rates with its own throttling fields.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.media.Rating;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.xingyuan.xingmucast.R;

import io.github.torlabex.airplay.service.AirPlayService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MediaSessionController {
    public final Context context;
    public final Handler handler;
    public final ServiceReference serviceHolder;
    public final ServiceReference airPlayHolder;
    public final ServiceReference deviceHolder;
    public final ServiceReference airPlayNameHolder;
    public final ServiceReference controllerHolder;
    public final StateFlow titleSource;
    public final StateFlow sourceNameSource;
    public final ZeroArgFunction onPlayAction;

    public final MutableStateFlow positionState;
    public final StateFlow positionFlow;
    public final MutableStateFlow durationState;
    public final StateFlow durationFlow;
    public final MutableStateFlow playingState;
    public final StateFlow playingFlow;
    public final ServiceReference mirrorHolder;

    /**
     * Anchor for extrapolation: the position in ms and the elapsedRealtime when playing began.
     * realtimeAtStartMs of 0 means no anchor, so getCurrentPosition falls back to positionState.
     * Volatile gives cross-thread visibility, since setPlaying and setTrackRange write these
     * fields without re-posting to the main looper.
     */
    public volatile long positionAtStartMs;
    public volatile long realtimeAtStartMs;

    /**
     * State last published by updatePosition, used only to throttle its repeats. playbackRate
     * starts at -1, so it matches no zero or positive rate on the first call.
     */
    public long lastPositionMs;
    public long lastUpdateRealtimeMs;
    public float playbackRate;

    public MediaSessionController(final AirPlayService context, final Handler handler, final ServiceReference serviceHolder, final ServiceReference airPlayHolder, final ServiceReference mirrorHolder, final ServiceReference deviceHolder, final StateFlow titleSource, final StateFlow sourceNameSource, final ServiceReference airPlayNameHolder, final ServiceReference controllerHolder, final ZeroArgFunction onPlayAction) {
        super();
        this.context = context;
        this.handler = handler;
        this.serviceHolder = serviceHolder;
        this.airPlayHolder = airPlayHolder;
        this.mirrorHolder = mirrorHolder;
        this.deviceHolder = deviceHolder;
        this.titleSource = titleSource;
        this.sourceNameSource = sourceNameSource;
        this.airPlayNameHolder = airPlayNameHolder;
        this.controllerHolder = controllerHolder;
        this.onPlayAction = onPlayAction;
        this.positionState = StateFlowKt.MutableStateFlow(Long.valueOf(0L));
        this.positionFlow = FlowKt.asStateFlow(this.positionState);
        this.durationState = StateFlowKt.MutableStateFlow(Long.valueOf(0L));
        this.durationFlow = FlowKt.asStateFlow(this.durationState);
        this.playingState = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        this.playingFlow = FlowKt.asStateFlow(this.playingState);
        this.playbackRate = -1.0f;
    }

    /**
     * The current position is read before playingState changes, so pausing stores the
     * extrapolated position. Resuming re-anchors at the stored position. Pausing stores the position
     * and clears the anchor.
     */
    public final void setPlaying(final boolean playing) {
        final long currentPosition = this.getCurrentPosition();
        this.playingState.setValue(playing);
        this.scheduleRefresh();
        if (playing) {
            this.positionAtStartMs = ((Number)this.positionState.getValue()).longValue();
            this.realtimeAtStartMs = SystemClock.elapsedRealtime();
        }
        else {
            this.positionState.setValue(currentPosition);
            this.realtimeAtStartMs = 0L;
        }
        this.updatePlaybackState();
    }

    public final void activate() {
        // Does nothing unless the mirror status is true. Otherwise it runs onPlayAction, activates
        // the session, posts a kind-1 SessionUpdateTask and pushes metadata, in that order.
        if (!(boolean)AirPlayService.getStatus(this.deviceHolder.b).mirror.state.getValue()) {
            return;
        }
        this.onPlayAction.invoke();
        this.setSessionActive(true);
        this.handler.post(new SessionUpdateTask(this, (byte) 1));
        this.updateMetadata();
    }

    public final void setSessionActive(final boolean active) {
        // Off the main looper the call is re-posted to handler with the same argument and returns
        // at once, so the session change happens after this method returns.
        if (!ObjectsUtil.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            this.handler.post((Runnable)new Runnable() {
                @Override
                public void run() {
                    MediaSessionController.this.setSessionActive(active);
                }
            });
            return;
        }
        final ae2 sessionWrapper = this.getSessionWrapper();
        // Without a session, nothing is activated and no listener is called.
        if (sessionWrapper == null) {
            return;
        }
        sessionWrapper.impl.session.setActive(active);
        final Iterator iterator = sessionWrapper.activeListeners.iterator();
        if (iterator.hasNext()) {
            iterator.next();
            CloseHelper.invokeListener();
        }
    }

    public final void updateMetadata() {
        // Same re-posting rule as setSessionActive, so the metadata is always built on the
        // handler's thread.
        if (!ObjectsUtil.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            this.handler.post((Runnable)new Runnable() {
                @Override
                public void run() {
                    MediaSessionController.this.updateMetadata();
                }
            });
            return;
        }
        final MetadataBuilder metadataBuilder = new MetadataBuilder((byte)29);
        final Bundle bundle = (Bundle)metadataBuilder.bundle;
        final long durationMs = ((Number)this.durationState.getValue()).longValue();
        final Map<String, Integer> keyTypes = MediaMetadataCompat.METADATA_KEYS_TYPE;
        // METADATA_KEYS_TYPE must map DURATION to type 0 (long). Otherwise the method reports an
        // error and returns before touching the session or the notification.
        if (keyTypes.containsKey("android.media.metadata.DURATION") && (int)keyTypes.get("android.media.metadata.DURATION") != 0) {
            ErrorReporter.report("The android.media.metadata.DURATION key cannot be used to put a long");
            return;
        }
        bundle.putLong("android.media.metadata.DURATION", durationMs);
        // Audio takes precedence. When the audio status is true, title, artist, album and artwork
        // come from titleSource, and the video and mirror status are not read.
        if ((boolean)AirPlayService.getStatus(this.deviceHolder.b).audio.state.getValue()) {
            final TrackInfo trackInfo = (TrackInfo)this.titleSource.getValue();
            String title;
            // Only an empty title is replaced by the audio fallback; a blank but non-empty one,
            // such as a single space, is kept.
            if ((title = trackInfo.title).length() == 0) {
                title = this.context.getString(R.string.media_title_audio_fallback);
            }
            metadataBuilder.putText("android.media.metadata.TITLE", title);
            metadataBuilder.putText("android.media.metadata.ARTIST", trackInfo.artist);
            metadataBuilder.putText("android.media.metadata.ALBUM", trackInfo.album);
            final Bitmap artwork = trackInfo.artwork;
            if (artwork != null) {
                // Same guard as for DURATION, but ALBUM_ART must be type 2 (Bitmap); an early
                // return here also skips the session and notification updates.
                if (keyTypes.containsKey("android.media.metadata.ALBUM_ART") && (int)keyTypes.get("android.media.metadata.ALBUM_ART") != 2) {
                    ErrorReporter.report("The android.media.metadata.ALBUM_ART key cannot be used to put a Bitmap");
                    return;
                }
                bundle.putParcelable("android.media.metadata.ALBUM_ART", artwork);
            }
        }
        else {
            final boolean videoActive = (boolean)AirPlayService.getStatus(this.deviceHolder.b).video.state.getValue();
            String title = (String)this.sourceNameSource.getValue();
            final boolean mirrorActive = (boolean)AirPlayService.getStatus(this.deviceHolder.b).mirror.state.getValue();
            String sourceName = AirPlayService.getSourceName(this.airPlayNameHolder.b);
            final String videoFallback = this.context.getString(R.string.media_title_video_fallback);
            final String mirrorWithSource = this.context.getString(R.string.media_title_mirror_with_source);
            final String mirrorFallback = this.context.getString(R.string.media_title_mirror_fallback);
            // Video active: the source name is used, or the video fallback if it is blank.
            // Otherwise, mirror active: a title formatted from the AirPlay source name is used, or
            // the mirror fallback. With neither active, no TITLE is written.
            if (videoActive) {
                if (StringUtils.isBlank(title)) {
                    title = videoFallback;
                }
            }
            else {
                title = null;
                if (mirrorActive) {
                    // Blank names count as missing, so a whitespace-only source name falls back to
                    // mirrorFallback.
                    if (sourceName != null && StringUtils.isBlank(sourceName)) {
                        sourceName = null;
                    }
                    if (sourceName != null) {
                        title = String.format(mirrorWithSource, Arrays.copyOf(new Object[] { sourceName }, 1));
                    }
                    else {
                        title = mirrorFallback;
                    }
                }
            }
            if (title != null) {
                metadataBuilder.putText("android.media.metadata.TITLE", title);
            }
        }
        final ae2 sessionWrapper = this.getSessionWrapper();
        if (sessionWrapper != null) {
            final MediaMetadataCompat mediaMetadataCompat = new MediaMetadataCompat(bundle);
            final AirPlayMediaSession mediaSession = sessionWrapper.impl;
            mediaSession.metadata = mediaMetadataCompat;
            final MediaSession session = mediaSession.session;
            // The framework MediaMetadata is built once and cached in mMetadataFwk. Each key is
            // copied with the putter for its METADATA_KEYS_TYPE code: 0 long, 1 text, 2 bitmap, 3
            // rating.
            if (mediaMetadataCompat.mMetadataFwk == null) {
                final MediaMetadata.Builder builder = new MediaMetadata.Builder();
                final Bundle extras = mediaMetadataCompat.mBundle;
                for (final String key : extras.keySet()) {
                    Integer type;
                    // Keys missing from the type table get -1 and fall to the default branch.
                    if ((type = (Integer)MediaMetadataCompat.METADATA_KEYS_TYPE.get(key)) == null) {
                        type = -1;
                    }
                    switch (type) {
                        case 3: {
                            builder.putRating(key, (Rating)extras.getParcelable(key));
                            break;
                        }
                        case 2: {
                            builder.putBitmap(key, (Bitmap)extras.getParcelable(key));
                            break;
                        }
                        case 1: {
                            builder.putText(key, extras.getCharSequence(key));
                            break;
                        }
                        case 0: {
                            builder.putLong(key, extras.getLong(key, 0L));
                            break;
                        }
                        default: {
                            final Object value = extras.get(key);
                            // Untyped keys are copied by runtime type. A null value is written as
                            // null text, and values of any other type are dropped.
                            if (value == null || value instanceof CharSequence) {
                                builder.putText(key, (CharSequence)value);
                                break;
                            }
                            if (value instanceof Long) {
                                builder.putLong(key, (long)value);
                                break;
                            }
                            if (value instanceof Bitmap) {
                                builder.putBitmap(key, (Bitmap)value);
                                break;
                            }
                            if (value instanceof Rating) {
                                builder.putRating(key, (Rating)value);
                                break;
                            }
                            break;
                        }
                    }
                }
                mediaMetadataCompat.mMetadataFwk = builder.build();
            }
            session.setMetadata(mediaMetadataCompat.mMetadataFwk);
        }
        // The notification is refreshed even when no session exists, but not when a key-type guard
        // returned early.
        AirPlayService.getNotifier(this.controllerHolder.b).refreshNotification();
    }

    public final void updatePlaybackState() {
        if (!ObjectsUtil.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            this.handler.post((Runnable)new Runnable() {
                @Override
                public void run() {
                    MediaSessionController.this.updatePlaybackState();
                }
            });
            return;
        }
        // While video is active this method publishes nothing, not even the notification refresh,
        // and leaves the session state to updatePosition.
        if ((boolean)AirPlayService.getStatus(this.deviceHolder.b).video.state.getValue()) {
            return;
        }
        final boolean playing = (boolean)this.playingState.getValue();
        // PlaybackStateCompat state 3 is PLAYING and 2 is PAUSED; speed follows as 1 or 0.
        final int state = playing ? 3 : 2;
        float speed;
        if (playing) {
            speed = 1.0f;
        }
        else {
            speed = 0.0f;
        }
        // Play, pause, play/pause and skip to next/previous.
        final long actions = 566L;
        final ArrayList list = new ArrayList();
        // Publishes the stored positionState, stamped with the current elapsedRealtime as the
        // state's update time.
        final long positionMs = ((Number)this.positionState.getValue()).longValue();
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        final PlaybackStateCompat playbackStateCompat = new PlaybackStateCompat(state, positionMs, 0L, speed, actions, 0, (CharSequence)null, elapsedRealtime, list, -1L, (Bundle)null);
        final ae2 sessionWrapper = this.getSessionWrapper();
        if (sessionWrapper != null) {
            sessionWrapper.setPlaybackState(playbackStateCompat);
        }
        AirPlayService.getNotifier(this.controllerHolder.b).refreshNotification();
    }

    public final void updatePosition(final float positionSec, final float rate) {
        if (!ObjectsUtil.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            // Same re-posting rule as the other session updates.
            this.handler.post((Runnable)new Runnable() {
                @Override
                public void run() {
                    MediaSessionController.this.updatePosition(positionSec, rate);
                }
            });
            return;
        }
        // Any rate above zero counts as playing. A zero or negative rate publishes the paused
        // state while still passing that rate as the speed.
        final boolean playing = rate > 0.0f;
        // Seconds become milliseconds by truncation; for example, 12.3456 s gives 12345 ms.
        final long positionMs = (long)(positionSec * 1000.0f);
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        long expectedMs = this.lastPositionMs;
        // The expected position advances the last published one by elapsed time times the last
        // rate, but only when that rate was positive.
        if (this.playbackRate > 0.0f) {
            expectedMs += (long)((elapsedRealtime - this.lastUpdateRealtimeMs) * this.playbackRate);
        }
        // Skips publishing when the rate is unchanged and the report is within one second of
        // expectation. Example: last 10000 ms at rate 1 with 500 ms elapsed gives 10500. A report
        // of 10.6 s (10600 ms) differs by 100 and is dropped; 12 s is published.
        if (rate == this.playbackRate && Math.abs(positionMs - expectedMs) < 1000L) {
            return;
        }
        // The throttle fields change only when something is published, so drift is always measured
        // against the last published state.
        this.playbackRate = rate;
        this.lastPositionMs = positionMs;
        this.lastUpdateRealtimeMs = elapsedRealtime;
        final ArrayList list = new ArrayList();
        // Play, pause, stop, seek, rewind, fast forward and play/pause.
        final PlaybackStateCompat playbackStateCompat = new PlaybackStateCompat(playing ? 3 : 2, positionMs, 0L, rate, 847L, 0, (CharSequence)null, elapsedRealtime, list, -1L, (Bundle)null);
        final ae2 sessionWrapper = this.getSessionWrapper();
        if (sessionWrapper != null) {
            sessionWrapper.setPlaybackState(playbackStateCompat);
        }
    }

    public final void setTrackRange(final long base, final long start, final long end) {
        // Timestamps are in 44.1 kHz sample units.
        final long startMs = Math.max(0L, (long)((int)(start - base) / 44100.0 * 1000.0));
        // The difference is narrowed to int before scaling, then negatives are clamped to 0.
        // Example: base 1000, start 45100 and end 442000 give 1000 ms and 10000 ms.
        final long endMs = Math.max(0L, (long)((int)(end - base) / 44100.0 * 1000.0));
        // A range ending at or before base yields endMs 0 and changes nothing.
        if (endMs <= 0L) {
            return;
        }
        // Sets position and duration, re-anchors extrapolation at the start and forces playing
        // before publishing and scheduling a refresh.
        this.positionState.setValue(startMs);
        this.durationState.setValue(endMs);
        this.positionAtStartMs = startMs;
        this.realtimeAtStartMs = SystemClock.elapsedRealtime();
        this.playingState.setValue(true);
        this.updatePlaybackState();
        this.scheduleRefresh();
    }

    public final long getCurrentPosition() {
        // Extrapolates only while anchored and playing, clamped to [0, duration]. Example: anchor
        // 5000 ms, 2500 ms elapsed and duration 6000 give 6000; with duration 0 the result is 0.
        if (this.realtimeAtStartMs != 0L && (boolean)this.playingState.getValue()) {
            return RangeUtil.coerceIn(this.positionAtStartMs + (SystemClock.elapsedRealtime() - this.realtimeAtStartMs), 0L, ((Number)this.durationState.getValue()).longValue());
        }
        return ((Number)this.positionState.getValue()).longValue();
    }

    public final MutableStateFlow getDurationState() {
        return this.durationState;
    }

    public final MutableStateFlow getPositionState() {
        return this.positionState;
    }

    /**
     * Looked up on each call, and every caller in this class checks the result for null before
     * using it.
     */
    public final ae2 getSessionWrapper() {
        return AirPlayService.getMediaSession(this.serviceHolder.b);
    }

    public final void scheduleRefresh() {
        // The kind-0 task is posted rather than run inline, so it executes later on the handler's
        // thread.
        this.handler.post(new SessionUpdateTask(this, (byte) 0));
    }

    public final StateFlow getPositionFlow() {
        return this.positionFlow;
    }

    public final StateFlow getDurationFlow() {
        return this.durationFlow;
    }

    public final StateFlow getPlayingFlow() {
        return this.playingFlow;
    }

    public final void togglePlayPause() {
        // The old value decides both the new local state and the DACP command: playing sends
        // pause, paused sends play. The local state flips even when no DACP controller exists.
        final boolean playing = (boolean)this.playingState.getValue();
        this.setPlaying(!playing);
        final DacpController dacpController = AirPlayService.getDacpController(this.airPlayHolder.b);
        if (dacpController == null) {
            return;
        }
        if (playing) {
            dacpController.sendCommand("/ctrl-int/1/pause");
        }
        else {
            dacpController.sendCommand("/ctrl-int/1/play");
        }
    }
}
