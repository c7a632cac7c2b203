/*
 * Value type for a failure described only by its message text. Two failures are equal exactly when
 * their messages are equal.
 */
package unnamed;

public final class NetworkFailure implements ErrorModel2 {

    public final String message;

    public NetworkFailure(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NetworkFailure) {
                NetworkFailure other = (NetworkFailure) o;
                // message must be non-null: a null message makes equals and hashCode throw
                // NullPointerException.
                if (this.message.equals(other.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return ColorFormatter.concat("NetworkFailure(message=", this.message, ")");
    }
}
