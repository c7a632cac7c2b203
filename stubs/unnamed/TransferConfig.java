// Stand-in for Compose foundation's DragEvent.DragStarted, renamed: the event that starts a drag, with its start point (a packed Offset).
package unnamed;

public final class TransferConfig {
    public final long offset;

    public TransferConfig(long offset) {
        this.offset = offset;
    }
}
