package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * Only the message is kept by the Exception; reason is only passed to Objects.requireNonNull.
 */
public final class PlaylistException extends Exception {
    public PlaylistException(String message, List reason) {
        super(message);
        Objects.requireNonNull(reason);
    }
}
