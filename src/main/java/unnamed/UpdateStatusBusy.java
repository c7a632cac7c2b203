package unnamed;

/** An update check or download is running; a reset leaves it in place. */
public final class UpdateStatusBusy {
    public static final UpdateStatusBusy INSTANCE = new UpdateStatusBusy();

    private UpdateStatusBusy() {
    }
}
