/*
 * Listens to player events and turns them into log lines on a PlaybackMonitor, updating the
 * monitor's counters as it goes. Load errors and dropped frames are rate-limited through
 * timestamps and counters kept on the monitor and its ErrorStats. Entering playback state 3 or
 * initializing a video decoder resets those stats. Error paths pass true as the second argument to
 * log, and routine decoder and state lines pass false.
 */
package unnamed;

import android.os.SystemClock;

import java.io.IOException;

public final class PlayerEventLogger implements PlayerEventListener {
    public final PlaybackMonitor player;

    public PlayerEventLogger(PlaybackMonitor playbackMonitor) {
        this.player = playbackMonitor;
    }

    public final void onAudioCodecError(PlaybackPositionState eventTime, Exception exception) {
        // Audio codec errors are always logged, with no rate limit, and are flagged true like the
        // other error paths.
        this.player.log("EXO-CODEC-ERROR audio ".concat(PlaybackMonitor.describeException(exception)), true);
    }

    public final void onAudioDecoderInitialized(PlaybackPositionState eventTime, String decoderName, long initializationDurationMs) {
        this.player.log("EXO-DECODER audio decoder=" + decoderName + " initMs=" + initializationDurationMs, false);
    }

    /**
     * Does nothing unless errorStats is enabled. Every error is counted, but at most 5 reports are
     * logged, each at least 2000 ms after the previous one. An error inside that window returns
     * silently after being counted. After the fifth report, a single "suppressed" line with the
     * running total is logged once. For example, errors at 0, 500 and 2500 ms produce "load error
     * #1" and "load error #3", and error #2 is only counted.
     */
    public final void onLoadError(PlaybackPositionState eventTime, j22 loadEventInfo, MediaLoadInfo mediaLoadData, IOException error, boolean wasCanceled) {
        PlaybackMonitor playbackMonitor = this.player;
        ErrorStats errorStats = playbackMonitor.errorStats;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // A uj1 error is shown as its HTTP response code and message. Any other error goes through
        // describeException.
        String message = error instanceof uj1 ? "HTTP " + ((uj1) error).responseCode + " " + ((uj1) error).responseMessage : PlaybackMonitor.describeException(error);
        StringBuilder sb = new StringBuilder(message);
        sb.append(" canceled=");
        sb.append(wasCanceled);
        String sb2 = sb.toString();
        String str = null;
        if (errorStats.enabled) {
            int i = errorStats.loadErrors + 1;
            errorStats.loadErrors = i;
            int i2 = errorStats.reports;
            if (i2 < 5) {
                if (i2 > 0) {
                    if (elapsedRealtime - errorStats.lastReportMs < 2000) {
                        return;
                    }
                }
                errorStats.reports = i2 + 1;
                errorStats.lastReportMs = elapsedRealtime;
                long sinceStart = elapsedRealtime - errorStats.startMs;
                str = ColorFormatter.finishBuilder(new StringBuilder("FETCH load error #").append(i).append(" after ").append(sinceStart), "ms: ", sb2);
            } else if (!errorStats.suppressed) {
                errorStats.suppressed = true;
                str = ColorFormatter.joinInt(i, "FETCH further load errors suppressed (total=", ")");
            }
        }
        if (str != null) {
            playbackMonitor.log(str, true);
        }
    }

    public final void onPlaybackStateChanged(PlaybackPositionState eventTime, int state) {
        PlaybackMonitor playbackMonitor = this.player;
        // The stats reset happens for state 3 even when verbose is off. Only the log line depends
        // on verbose.
        if (state == 3) {
            playbackMonitor.resetStats();
        }
        if (!playbackMonitor.verbose) {
            return;
        }
        playbackMonitor.log("EXO-STATE ".concat(PlaybackMonitor.stateName(state)), false);
    }

    public final void onLoadStarted(PlaybackPositionState eventTime, j22 loadEventInfo, MediaLoadInfo mediaLoadData) {
        ErrorStats errorStats = this.player.errorStats;
        if (!errorStats.enabled) {
            return;
        }
        // Load starts are counted only while error tracking is enabled, the same condition that
        // gates error counting.
        errorStats.loadStarts++;
    }

    public final void onVideoFramesDropped(PlaybackPositionState eventTime, int droppedFrames, long elapsedMs) {
        PlaybackMonitor playbackMonitor = this.player;
        // The running total grows on every callback, whether or not anything is logged.
        playbackMonitor.droppedFrames += droppedFrames;
        boolean z = false;
        // A single batch of 30 or more drops is logged even without verbose and flagged true.
        // Smaller batches are logged only in verbose mode. Either way, at most one line is logged
        // per 1000 ms. For example, with verbose off, a batch of 12 is not logged, and a batch of
        // 40 right after it is logged with total=52.
        if (droppedFrames >= 30) {
            z = true;
        }
        if (z || playbackMonitor.verbose) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (elapsedRealtime - playbackMonitor.lastDropLogMs >= 1000) {
                playbackMonitor.lastDropLogMs = elapsedRealtime;
                playbackMonitor.log("EXO-DROP dropped " + droppedFrames + " video frames in " + elapsedMs + "ms (total=" + playbackMonitor.droppedFrames + ")", z);
            }
        }
    }

    public final void onVideoCodecError(PlaybackPositionState eventTime, Exception exception) {
        this.player.log("EXO-CODEC-ERROR video ".concat(PlaybackMonitor.describeException(exception)), true);
    }

    public final void onVideoDecoderInitialized(PlaybackPositionState eventTime, String decoderName, long initializationDurationMs) {
        PlaybackMonitor playbackMonitor = this.player;
        playbackMonitor.log("EXO-DECODER video decoder=" + decoderName + " initMs=" + initializationDurationMs, false);
        // Unlike the audio path, a video decoder init also resets the monitor's stats, after the
        // line is logged.
        playbackMonitor.resetStats();
    }
}
