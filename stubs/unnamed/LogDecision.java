// Stand-in for ConnectionLogCoalescer's answer: a line to log now, and/or the delay after which the coalesced summary is due.
package unnamed;

public final class LogDecision {
    /** The line to log now; null when the event was coalesced. */
    public final String message;
    /** Set only for the first coalesced event of a window: when to drain the summary, in ms from now. */
    public final Long flushDelayMs;

    public LogDecision(String message, Long flushDelayMs) {
        this.message = message;
        this.flushDelayMs = flushDelayMs;
    }
}
