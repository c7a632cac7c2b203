// Stand-in for the app's feedback outcome: the server refused the upload (status, error, reason), with its Retry-After in seconds (null when absent).
package unnamed;

import java.util.Objects;

public final class UploadRefusal implements UploadResult {
    public final int status;
    public final String error;
    public final String reason;
    public final Long retryAfterSeconds;

    public UploadRefusal(int status, String error, String reason, Long retryAfterSeconds) {
        this.status = status;
        this.error = error;
        this.reason = reason;
        this.retryAfterSeconds = retryAfterSeconds;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UploadRefusal)) {
            return false;
        }
        UploadRefusal o = (UploadRefusal) other;
        return status == o.status && Objects.equals(error, o.error) && Objects.equals(reason, o.reason) && Objects.equals(retryAfterSeconds, o.retryAfterSeconds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, error, reason, retryAfterSeconds);
    }

    @Override
    public String toString() {
        return "UploadRefusal(status=" + status + ", error=" + error + ", reason=" + reason + ", retryAfterSeconds=" + retryAfterSeconds + ")";
    }
}
