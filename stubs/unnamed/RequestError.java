// Stand-in for the app's generic API error: HTTP status, the server's error code and reason.
package unnamed;

public final class RequestError implements SdkResult {
    public final int httpStatus;
    public final String error;
    public final String reason;

    public RequestError(int httpStatus, String error, String reason) {
        this.httpStatus = httpStatus;
        this.error = error;
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RequestError)) {
            return false;
        }
        RequestError o = (RequestError) other;
        return java.util.Objects.equals(httpStatus, o.httpStatus) && java.util.Objects.equals(error, o.error) && java.util.Objects.equals(reason, o.reason);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(httpStatus, error, reason);
    }

    @Override
    public String toString() {
        return "RequestError(httpStatus=" + httpStatus + ", error=" + error + ", reason=" + reason + ")";
    }
}
