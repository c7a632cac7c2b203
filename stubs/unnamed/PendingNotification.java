// Stand-in for one GENA event waiting to be sent: its SEQ, callback URL and SID, snapshotted under the registry lock.
package unnamed;

public final class PendingNotification {
    public final int seq;
    public final String callback;
    public final String sid;

    public PendingNotification(int seq, String callback, String sid) {
        this.seq = seq;
        this.callback = callback;
        this.sid = sid;
    }

    public int getSeq() {
        return seq;
    }

    public String getCallback() {
        return callback;
    }

    public String getSid() {
        return sid;
    }
}
