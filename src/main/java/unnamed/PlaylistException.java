package unnamed;

/**
 * Only the message is kept by the Exception; reason is only passed to Extras.require.
 */
public final class PlaylistException extends Exception {
    public PlaylistException(String message, Reason reason) {
        super(message);
        Extras.require(reason);
    }
}
