/*
 * Holds an API error as an HTTP status plus error and reason strings. equals, hashCode and
 * toString are all built from those three fields, so errors that are equal also hash alike.
 */
package unnamed;

public final class ApiError2 implements ErrorModel {
    public final String error;
    public final int httpStatus;
    public final String reason;

    public ApiError2(int httpStatus, String error, String reason) {
        this.httpStatus = httpStatus;
        this.error = error;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other instanceof ApiError2) {
                ApiError2 err = (ApiError2)other;
                // Both strings are compared by calling equals on this side, so a null error or
                // reason here throws instead of matching.
                if(this.httpStatus == err.httpStatus && this.error.equals(err.error) && this.reason.equals(err.reason)) {
                }
                else {
                    return false;
                }

                return true;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // All three fields go into the hash, so any two errors that pass equals get the same
        // value.
        return this.reason.hashCode() + (SystemUtils.hashCombine(this.error, Integer.hashCode(this.httpStatus) * 31, 31));
    }

    @Override
    public final String toString() {
        return ColorFormatter.finishBuilder(ColorFormatter.t("ApiError(httpStatus=", this.httpStatus, ", error=", this.error, ", reason="), this.reason, ")");
    }
}
