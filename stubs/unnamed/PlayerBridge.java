// Stand-in for Media3's player (ExoPlayer over BasePlayer), without decoding or rendering: opens the URL, reads the duration with the extractors, runs a playback clock.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Call its methods on the looper it was made with; listeners are called there too. States: 1
 * idle, 2 buffering, 3 ready, 4 ended. Times are in milliseconds, -9223372036854775807 when
 * unknown.
 */
public class PlayerBridge extends MediaFrame {
    private static final long TIME_UNSET = -9223372036854775807L;
    /** How far into the stream the duration is looked for. */
    private static final long PROBE_LIMIT_BYTES = 1L << 20;

    private final Handler handler;
    private final Call.Factory callFactory;
    private final CopyOnWriteArrayList<PlayerListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Nothing is downloaded while playing, so this clock moves the position even if the network
     * stalls, where ExoPlayer would drop back to buffering.
     */
    private final PlaybackClock clock = new PlaybackClock(SystemTimeSource.DEFAULT);
    private final Runnable endCheck = this::checkEnded;
    /** A window object for callers to have getWindow fill. */
    public final WindowInfo windowSlot = new WindowInfo();
    private String mediaUrl;
    private int state = 1;
    private boolean playWhenReady;
    private long durationUs = TIME_UNSET;
    private boolean loadedToEnd;
    private ScrollResult timeline = new UrlTimeline(null, TIME_UNSET, true);
    private int loadGeneration;
    private Call loadingCall;

    public PlayerBridge(Looper looper, Call.Factory callFactory) {
        this.handler = new Handler(looper);
        this.callFactory = callFactory;
    }

    public void addListener(PlayerListener listener) {
        listeners.add(listener);
    }

    /** The media to play and where to start; loading begins with prepare(). */
    public void setMediaUrl(String url, long startPositionMs) {
        stop();
        mediaUrl = url;
        durationUs = TIME_UNSET;
        loadedToEnd = false;
        clock.setPosition(Math.max(0L, startPositionMs) * 1000L);
        timeline = new UrlTimeline(url, TIME_UNSET, true);
        for (PlayerListener listener : listeners) {
            listener.onTimelineChanged(timeline, 0);
        }
    }

    /** Opens the media: buffering, then ready, or a player error and idle. */
    public void prepare() {
        if (mediaUrl == null || state != 1) {
            return;
        }
        setState(2);
        int generation = ++loadGeneration;
        String url = mediaUrl;
        Call call;
        try {
            call = callFactory.newCall(new Request.Builder().url(url).build());
        } catch (IllegalArgumentException e) {
            fail(generation, new PlaybackError("Unsupported URL: " + url, e, 2000));
            return;
        }
        loadingCall = call;
        new Thread(() -> load(generation, call), "PlayerBridge:Loader").start();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (state == 3) {
            if (playWhenReady) {
                clock.start();
            } else {
                pauseClock();
            }
            scheduleEndCheck();
        }
    }

    public void seekTo(long positionMs) {
        long positionUs = Math.max(0L, positionMs) * 1000L;
        if (durationUs != TIME_UNSET) {
            positionUs = Math.min(positionUs, durationUs);
        }
        clock.setPosition(positionUs);
        if (state == 4) {
            setState(3);
            if (playWhenReady) {
                // ExoPlayer passes through buffering after a seek; this stub goes straight from
                // ended to ready, and other states are left as they were.
                clock.start();
            }
        }
        scheduleEndCheck();
    }

    public void setPlaybackSpeed(float speed) {
        clock.setPlaybackRate(new PlaybackSpeed(speed));
        scheduleEndCheck();
    }

    /** Stops loading and playing, keeping the position; the player is idle until prepared again. */
    public void stop() {
        loadGeneration++;
        if (loadingCall != null) {
            loadingCall.cancel();
            loadingCall = null;
        }
        pauseClock();
        handler.removeCallbacks(endCheck);
        setState(1);
    }

    public void release() {
        stop();
        listeners.clear();
    }

    public int getState() {
        return state;
    }

    public long getPosition() {
        long positionUs = clock.getPosition();
        if (durationUs != TIME_UNSET) {
            positionUs = Math.min(positionUs, durationUs);
        }
        return positionUs / 1000L;
    }

    public long getDuration() {
        return durationUs == TIME_UNSET ? TIME_UNSET : durationUs / 1000L;
    }

    /** Nothing is held ahead of the position, unless the whole stream was read. */
    public long getBuffered() {
        // ExoPlayer reports data loaded ahead of the position; here nothing is ahead, so this
        // equals the position until the whole stream was read, then it equals the duration.
        return loadedToEnd && durationUs != TIME_UNSET ? durationUs / 1000L : getPosition();
    }

    public long getBufferedMs() {
        return getBuffered() - getPosition();
    }

    /** Plain URLs play as on-demand media. */
    public boolean isLive() {
        // Always false here, whatever the URL serves; ExoPlayer reports live streams as live from
        // their timeline.
        return false;
    }

    public boolean isDynamic() {
        return false;
    }

    public ScrollResult getTimeline() {
        return timeline;
    }

    public int getWindowIndex() {
        return 0;
    }

    private void load(int generation, Call call) {
        long probedDurationUs;
        boolean toEnd;
        // The response is closed once probing ends, so no media is fetched after that, unlike
        // ExoPlayer, which keeps loading ahead while playing.
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                throw new PlaybackError("Response code: " + response.code(), null, 2004);
            }
            ResponseBody body = response.body();
            // Only ADTS is recognised; for any other format the duration stays unset, where
            // ExoPlayer would read it with the matching extractor.
            long[] result = probe(body.byteStream(), body.contentLength());
            probedDurationUs = result[0];
            toEnd = result[1] != 0;
        } catch (PlaybackError e) {
            fail(generation, e);
            return;
        } catch (ParserException e) {
            fail(generation, new PlaybackError(e.getMessage(), e, 3001));
            return;
        } catch (IOException e) {
            int code = e instanceof SocketTimeoutException ? 2002
                    : e instanceof UnknownHostException || e instanceof ConnectException
                    || e instanceof NoRouteToHostException ? 2001 : 2000;
            fail(generation, new PlaybackError("Source error", e, code));
            return;
        }
        handler.post(() -> {
            if (generation != loadGeneration) {
                return;
            }
            loadingCall = null;
            durationUs = probedDurationUs;
            loadedToEnd = toEnd;
            timeline = new UrlTimeline(mediaUrl, durationUs, false);
            for (PlayerListener listener : listeners) {
                listener.onTimelineChanged(timeline, 1);
            }
            setState(3);
            if (playWhenReady) {
                clock.start();
            }
            scheduleEndCheck();
        });
    }

    /**
     * The duration of an ADTS stream from its constant-bitrate seek map, else unset; and 1 when
     * the stream was read to its end.
     */
    private static long[] probe(InputStream in, long length) throws IOException {
        long[] readBytes = {0L};
        StreamReader reader = (buffer, offset, count) -> {
            try {
                int read = in.read(buffer, offset, count);
                readBytes[0] += Math.max(read, 0);
                return read;
            } catch (IOException e) {
                throw PlayerBridge.<RuntimeException>sneaky(e);
            }
        };
        DefaultExtractorInput input = new DefaultExtractorInput(reader, 0L, length);
        AdtsExtractor extractor = new AdtsExtractor(1);
        boolean adts;
        try {
            adts = extractor.sniff(input);
        } catch (Exception e) {
            if (!(e instanceof EOFException)) {
                if (e instanceof IOException) {
                    throw (IOException) e;
                }
                throw (RuntimeException) e;
            }
            return new long[] {TIME_UNSET, 1L};
        }
        if (!adts) {
            return new long[] {TIME_UNSET, 0L};
        }
        input.resetPeekPosition();
        SeekMap[] seekMap = {null};
        extractor.initOutput(new ExtractorOutput() {
            @Override
            public SampleSink track(int id, int type) {
                return new SampleSink() {
                    @Override
                    public void setFormat(Format format) {
                    }

                    @Override
                    public int readData(StreamReader source, int count, boolean allowEnd) {
                        return source.read(new byte[count], 0, count);
                    }

                    @Override
                    public void appendData(ParsableByteArray data, int count, int part) {
                        data.skipBytes(count);
                    }

                    @Override
                    public void outputSampleMetadata(long timeUs, int flags, int size, int offset, ByteBlock extra) {
                    }
                };
            }

            @Override
            public void endTracks() {
            }

            @Override
            public void setSeekMap(SeekMap map) {
                seekMap[0] = map;
            }
        });
        PositionHolder positionHolder = new PositionHolder();
        int result = 0;
        while (seekMap[0] == null && result != -1 && readBytes[0] < PROBE_LIMIT_BYTES) {
            result = extractor.read(input, positionHolder);
        }
        return new long[] {seekMap[0] == null ? TIME_UNSET : seekMap[0].getDurationUs(), result == -1 ? 1L : 0L};
    }

    private void fail(int generation, PlaybackError error) {
        handler.post(() -> {
            if (generation != loadGeneration) {
                return;
            }
            loadingCall = null;
            for (PlayerListener listener : listeners) {
                listener.onPlayerError(error);
            }
            setState(1);
        });
    }

    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            for (PlayerListener listener : listeners) {
                listener.onPlaybackStateChanged(newState);
            }
        }
    }

    private void pauseClock() {
        if (clock.running) {
            clock.setPosition(clock.getPosition());
            clock.running = false;
        }
    }

    private void scheduleEndCheck() {
        handler.removeCallbacks(endCheck);
        // With the duration unset, this stub never reaches state 4: the clock keeps running past
        // the end of the media.
        if (state == 3 && clock.running && durationUs != TIME_UNSET) {
            long remainingUs = Math.max(0L, durationUs - clock.getPosition());
            handler.postDelayed(endCheck, (long) Math.ceil(remainingUs / clock.getPlaybackRate().speed / 1000.0));
        }
    }

    private void checkEnded() {
        if (state == 3 && clock.running && durationUs != TIME_UNSET && clock.getPosition() >= durationUs) {
            pauseClock();
            clock.setPosition(durationUs);
            setState(4);
        } else {
            scheduleEndCheck();
        }
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /** Stops, then tells the listeners of a failure found outside loading (a stuck player). */
    public void stopWithError(PlaybackError error) {
        stop();
        for (PlayerListener listener : listeners) {
            listener.onPlayerError(error);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** One window, the URL, with its duration once known. */
    private static final class UrlTimeline extends ScrollResult {
        private final String url;
        private final long durationUs;
        private final boolean placeholder;

        UrlTimeline(String url, long durationUs, boolean placeholder) {
            this.url = url;
            this.durationUs = durationUs;
            this.placeholder = placeholder;
        }

        @Override
        public int getWindowCount() {
            return url == null ? 0 : 1;
        }

        @Override
        public WindowInfo getWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs) {
            Checks.checkIndex(windowIndex, getWindowCount());
            window.set(url, url, null, TIME_UNSET, TIME_UNSET, TIME_UNSET, durationUs != TIME_UNSET, false, null, 0L,
                    durationUs, 0, 0, 0L);
            window.placeholder = placeholder;
            return window;
        }

        @Override
        public int getPeriodCount() {
            return getWindowCount();
        }

        @Override
        public PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
            Checks.checkIndex(periodIndex, getPeriodCount());
            return period.set(setIds ? url : null, setIds ? url : null, 0, durationUs, 0L, placeholder);
        }

        @Override
        public int getIndexOfPeriod(Object uid) {
            return url != null && url.equals(uid) ? 0 : -1;
        }

        @Override
        public Object getUidOfPeriod(int periodIndex) {
            Checks.checkIndex(periodIndex, getPeriodCount());
            return url;
        }
    }

    /**
     * Player.isCommandAvailable for the commands this player carries out: 1 play/pause, 2 prepare, 3 stop, 5 seek in
     * the current item, 13 speed, 16 read the current item (positions), 17 read the timeline.
     */
    public boolean isCommandAvailable(int command) {
        // ExoPlayer offers many more commands, such as volume and playlist edits; only these are
        // carried out here.
        return command == 1 || command == 2 || command == 3 || command == 5 || command == 13 || command == 16 || command == 17;
    }

    /** Player.getBufferedPosition: how far media is buffered, in milliseconds. */
    public long getBufferedPosition() {
        return getBuffered();
    }

    public long getCurrentPosition() {
        return getPosition();
    }

    public boolean isPlaying() {
        // Unlike ExoPlayer, this ignores playback suppression, such as loss of audio focus.
        return state == 3 && playWhenReady;
    }

    public float getPlaybackSpeed() {
        return clock.getPlaybackRate().speed;
    }

    public void removeListener(PlayerListener listener) {
        listeners.remove(listener);
    }

}
