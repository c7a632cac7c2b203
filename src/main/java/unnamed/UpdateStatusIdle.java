package unnamed;

/** No update check or download is running. */
public final class UpdateStatusIdle {
    public static final UpdateStatusIdle INSTANCE = new UpdateStatusIdle();

    private UpdateStatusIdle() {
    }
}
