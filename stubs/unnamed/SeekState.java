// Stand-in for Compose UI's PointerInputData, renamed: a pointer's last uptime, its screen position and whether it was down.
package unnamed;

public final class SeekState {
    private final long position;
    private final long rawDuration;
    private final boolean sync;

    public SeekState(long position, long rawDuration, boolean sync) {
        this.position = position;
        this.rawDuration = rawDuration;
        this.sync = sync;
    }

    public long getPosition() {
        return position;
    }

    public long getRawDuration() {
        return rawDuration;
    }

    public boolean isSync() {
        return sync;
    }
}
