// Media-session updates the AirPlay session controller posts to its handler (R8-merged tasks chosen by a byte kind): kind 0 pushes the metadata (its duration follows the track), kind 1 the playback state.
package unnamed;

public final class SessionUpdateTask implements Runnable {
    public final MediaSessionController controller;
    public final byte kind;

    public SessionUpdateTask(MediaSessionController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                controller.updateMetadata();
                return;
            case 1:
                controller.updatePlaybackState();
                return;
            default:
                throw new IllegalStateException("SessionUpdateTask kind " + kind);
        }
    }
}
