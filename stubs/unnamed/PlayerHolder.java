// Stand-in for Media3's DefaultAudioSink release bookkeeping: how many audio tracks are being released, under its lock.
package unnamed;

public final class PlayerHolder {
    public static final Object lock = new Object();
    /** Audio tracks handed to the release thread and not yet released; guarded by lock. */
    public static int activeCount;

    private PlayerHolder() {
    }
}
