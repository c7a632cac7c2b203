/*
 * Immutable API error holding an HTTP status, an error string and a reason, with value-based
 * equality, hashing and a readable string form.
 */
package unnamed;

public final class ApiError3 implements ErrorModel2 {
    public final int httpStatus;
    public final String error;
    public final String reason;

    public ApiError3(int httpStatus, String error, String reason) {
        this.httpStatus = httpStatus;
        this.error = error;
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ApiError3) || this.httpStatus != ((ApiError3) obj).httpStatus || !this.error.equals(((ApiError3) obj).error) || !this.reason.equals(((ApiError3) obj).reason)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds the status and error together through SystemUtils.hashCombine and adds the reason
        // hash, so all three fields that equals checks feed the result.
        return reason.hashCode() + SystemUtils.hashCombine(this.error, Integer.hashCode(this.httpStatus) * 31, 31);
    }

    public final String toString() {
        // Prints as "ApiError(...)", not the class's own name.
        return ColorFormatter.finishBuilder(ColorFormatter.t("ApiError(httpStatus=", this.httpStatus, ", error=", this.error, ", reason="), this.reason, ")");
    }
}
