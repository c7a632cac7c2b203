// Stand-in for the DLNA playback session state; only the flag that the cast tracker reads for now (the DLNA files add the rest).
package unnamed;

public final class PlaybackSession {
    /** True while a DLNA sender's playback session is live. */
    public volatile boolean active;

    /** The play generation: each DLNA play request starts a new one. */
    public volatile long generation;
    /** The receiver that owns the session (ReceiverKind), null before the first play. */
    public volatile Object owner;
    /** SystemClock.elapsedRealtime() when the last session ended (0 before any). */
    public volatile long stoppedAt;

    /** Starts a new generation for the kind's play request and makes it the active one; its number. */
    public synchronized long begin(Object kind) {
        generation++;
        active = true;
        owner = kind;
        return generation;
    }

    /** Ends the session if generation is still the active one; true when this call ended it. */
    public synchronized boolean consume(long gen) {
        if (!active || generation != gen) {
            return false;
        }
        active = false;
        stoppedAt = android.os.SystemClock.elapsedRealtime();
        return true;
    }

    /** A stop aimed at one generation: ends the session only while that generation is the active one. */
    public boolean stopGeneration(Long gen) {
        return consume(gen.longValue());
    }
}
