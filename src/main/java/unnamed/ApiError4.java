/*
 * Holds one API error as an immutable value of HTTP status, error text, reason and an optional
 * retry delay in seconds, with value-based equals, hashCode and toString over all four fields.
 */
package unnamed;

public final class ApiError4 implements ErrorContract {
    public final String error;

    public final int httpStatus;
    public final String reason;
    public final Long retryAfterSeconds;

    public ApiError4(int httpStatus, String error, String reason, Long retryAfterSeconds) {
        this.httpStatus = httpStatus;
        this.error = error;
        this.reason = reason;
        this.retryAfterSeconds = retryAfterSeconds;
    }

    /**
     * All four fields take part; error and reason are compared with String.equals on this side, so
     * both must be non-null here, while retryAfterSeconds goes through ArgListsKt.areEqual.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ApiError4) {
            ApiError4 apiError4 = (ApiError4) obj;
            if (this.httpStatus == apiError4.httpStatus && this.error.equals(apiError4.error) && this.reason.equals(apiError4.reason) && ArgListsKt.areEqual(this.retryAfterSeconds, apiError4.retryAfterSeconds)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The status hash seeds the chain, then error and reason are folded in with factor 31; a
        // null retryAfterSeconds adds 0.
        int hash = SystemUtils.hashCombine(this.reason, SystemUtils.hashCombine(this.error, Integer.hashCode(this.httpStatus) * 31, 31), 31);
        Long retryAfter = this.retryAfterSeconds;
        return hash + (retryAfter == null ? 0 : retryAfter.hashCode());
    }

    public final String toString() {
        // The text starts with "ApiError(", not with the class name, and prints a null retry delay
        // as "null".
        StringBuilder builder = ColorFormatter.t("ApiError(httpStatus=", this.httpStatus, ", error=", this.error, ", reason=");
        builder.append(this.reason);
        builder.append(", retryAfterSeconds=");
        builder.append(this.retryAfterSeconds);
        builder.append(")");
        return builder.toString();
    }
}
