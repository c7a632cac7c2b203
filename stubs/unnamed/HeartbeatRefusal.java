// Stand-in for the app's heartbeat outcome: the server refused it (status, error, reason), with the timestamp the request was signed with and the server's Date, both epoch seconds (null when absent).
package unnamed;

public final class HeartbeatRefusal implements HeartbeatResult {
    public final int status;
    public final String error;
    public final String reason;
    public final Long signedAt;
    public final Long serverTime;

    public HeartbeatRefusal(int status, String error, String reason, Long signedAt, Long serverTime) {
        this.status = status;
        this.error = error;
        this.reason = reason;
        this.signedAt = signedAt;
        this.serverTime = serverTime;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof HeartbeatRefusal)) {
            return false;
        }
        HeartbeatRefusal o = (HeartbeatRefusal) other;
        return java.util.Objects.equals(status, o.status) && java.util.Objects.equals(error, o.error) && java.util.Objects.equals(reason, o.reason) && java.util.Objects.equals(signedAt, o.signedAt) && java.util.Objects.equals(serverTime, o.serverTime);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(status, error, reason, signedAt, serverTime);
    }

    @Override
    public String toString() {
        return "HeartbeatRefusal(status=" + status + ", error=" + error + ", reason=" + reason + ", signedAt=" + signedAt + ", serverTime=" + serverTime + ")";
    }
}
