// Stand-in for one GENA event subscription of the DLNA renderer: its expiry (registry clock, ms), its registration
// sequence, its callback URL and the next event key (SEQ) to send.
package unnamed;

public final class Subscription {
    public volatile long expiry;
    public final long sequence;
    public final String callback;
    /** The SEQ of the next event: 0 for the initial event, then counting up (wrapping to 1 after 2^32-1). */
    public long eventKey;

    public Subscription(long expiry, long sequence, String callback) {
        this.expiry = expiry;
        this.sequence = sequence;
        this.callback = callback;
    }

    public void renew(long newExpiry) {
        expiry = newExpiry;
    }

    public String getCallback() {
        return callback;
    }

    public long getSequence() {
        return sequence;
    }

    /** The control point a callback belongs to: its URL's host and port (see BaseUrlSupport.keyOf). */
    public String getKey() {
        return BaseUrlSupport.keyOf(callback);
    }
}
