// Stand-in for the DLNA playback session state; only the flag that the cast tracker reads for now (the DLNA files add the rest).
package unnamed;

public final class PlaybackSession {
    /** True while a DLNA sender's playback session is live. */
    public volatile boolean active;
}
