// Stand-in for the app's order-creation outcome: a malformed answer (message).
package unnamed;

public final class ErrorResult implements OrderResult {
    public final String message;

    public ErrorResult(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ErrorResult)) {
            return false;
        }
        ErrorResult o = (ErrorResult) other;
        return java.util.Objects.equals(message, o.message);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(message);
    }

    @Override
    public String toString() {
        return "ErrorResult(message=" + message + ")";
    }
}
