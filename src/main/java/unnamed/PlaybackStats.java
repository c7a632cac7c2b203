// The counters of one playback: when it started, buffering, seeks, errors, bytes loaded, first frame.
package unnamed;

public final class PlaybackStats {
    public long startRealtimeMs;
    public boolean started;
    public int bufferingCount;
    public int seekCount;
    public boolean ended;
    public int errorCount;
    public int decoderResets;
    public boolean stalled;
    public long bytesLoaded;
    public long firstFrameAtMs = -1L;
    public long totalBufferingMs;
}
