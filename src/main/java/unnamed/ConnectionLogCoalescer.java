/*
 * Rate-limits client connect and disconnect log lines to about one per 60-second window.
 * onClientEvent either returns the message to log now, or counts the event. For the first counted
 * event it also returns a delay to the end of the window, when drainSummary can emit the held
 * message or a coalesced count. Both methods are synchronized on the instance and share the
 * counters, the pending message and the last-line time.
 */
package unnamed;

public final class ConnectionLogCoalescer {
    public Long lastLineMs;
    public int connectedCount;
    public int disconnectedCount;
    public String pendingMessage;
    public int currentCount;
    public boolean passThrough;

    public final synchronized String drainSummary(long nowMs) {
        String summary;
        int connected = this.connectedCount;
        int disconnected = this.disconnectedCount;
        // Nothing is pending, so this returns null and leaves lastLineMs unchanged.
        if (connected + disconnected == 0) {
            return null;
        }
        String pendingMessage = this.pendingMessage;
        // With exactly one held event its own message is reused. Two or more produce a summary,
        // e.g. "2 connected, 1 disconnected since last line (now 3)".
        if (connected + disconnected == 1) {
            summary = pendingMessage;
        } else {
            summary = "Client connections coalesced: " + connected + " connected, " + disconnected + " disconnected since last line (now " + this.currentCount + ")";
        }
        this.connectedCount = 0;
        this.disconnectedCount = 0;
        this.pendingMessage = null;
        this.lastLineMs = Long.valueOf(nowMs);
        return summary;
    }

    public final synchronized LogDecision onClientEvent(long nowMs, int currentCount, boolean connected) {
        String message;
        if (connected) {
            message = "Client connected (" + currentCount + ")";
        } else {
            message = "Client disconnected (" + currentCount + ")";
        }
        // In pass-through mode every event is logged at once, and an event reporting a count of 0
        // ends that mode.
        if (this.passThrough) {
            if (currentCount == 0) {
                this.passThrough = false;
            }
            return new LogDecision(message, null);
        }
        Long lastLine = this.lastLineMs;
        // Logs immediately only when nothing is pending and no line was logged yet or at least
        // 60000 ms have passed since the last one.
        if (this.connectedCount + this.disconnectedCount == 0 && (lastLine == null || nowMs - lastLine.longValue() >= 60000L)) {
            this.lastLineMs = Long.valueOf(nowMs);
            return new LogDecision(message, null);
        }
        int connectedSoFar = this.connectedCount;
        int disconnectedSoFar = this.disconnectedCount;
        // The first coalesced event schedules a flush for the end of the window.
        boolean firstPending = connectedSoFar + disconnectedSoFar == 0;
        if (connected) {
            this.connectedCount = connectedSoFar + 1;
        } else {
            this.disconnectedCount = disconnectedSoFar + 1;
        }
        this.pendingMessage = message;
        this.currentCount = currentCount;
        Long delay = null;
        if (firstPending) {
            // Example: with the last line at 10000 and now at 40000, remaining is 70000 - 40000 =
            // 30000 ms until the window ends.
            long base = lastLine != null ? lastLine.longValue() : nowMs;
            long remaining = (base + 60000L) - nowMs;
            delay = remaining < 0L ? 0L : remaining;
        }
        return new LogDecision(null, delay);
    }
}
