/*
 * Immutable PaymentStatus outcome that holds an HTTP status plus error and reason strings. All
 * three fields take part in equality, hashing and the text form.
 */
package unnamed;

public final class ApiError implements PaymentStatus {
    public final int httpStatus;
    public final String error;
    public final String reason;

    public ApiError(int httpStatus, String error, String reason) {
        this.httpStatus = httpStatus;
        this.error = error;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ApiError) {
                ApiError s = (ApiError) obj;
                // The strings are compared with equals, so a null error or reason in this object
                // throws NullPointerException instead of comparing unequal.
                if (this.httpStatus != s.httpStatus || !this.error.equals(s.error) || !this.reason.equals(s.reason)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The status hash is multiplied by 31 before hashCombine folds in the error, and the
        // reason hash is added last. This chains all three fields, so equal objects get equal
        // hashes.
        int statusHash = Integer.hashCode(this.httpStatus) * 31;
        int combined = SystemUtils.hashCombine(this.error, statusHash, 31);
        return this.reason.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // Builds text such as "ApiError(httpStatus=404, error=x, reason=y)", with each field
        // placed after its literal label.
        return ColorFormatter.finishBuilder(ColorFormatter.t("ApiError(httpStatus=", this.httpStatus, ", error=", this.error, ", reason="), this.reason, ")");
    }
}
