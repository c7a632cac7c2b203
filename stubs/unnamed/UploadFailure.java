// Stand-in for the app's feedback outcome: the upload got no answer (message).
package unnamed;

import java.util.Objects;

public final class UploadFailure implements UploadResult {
    public final String message;

    public UploadFailure(String message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UploadFailure && Objects.equals(message, ((UploadFailure) other).message);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(message);
    }

    @Override
    public String toString() {
        return "UploadFailure(message=" + message + ")";
    }
}
