// Stand-in for the player screen's state as the cast code drives it: whether it is shown at all, whether its video
// is visible, and whether it plays.
package unnamed;

public final class PlayerScreen {
    public volatile boolean showing;
    public volatile boolean visible;
    public volatile boolean playing;

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void hide() {
        visible = false;
    }

    public void resume() {
        showing = true;
        visible = true;
    }
}
