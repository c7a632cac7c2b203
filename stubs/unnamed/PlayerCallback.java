// Stand-in for merged one-player lambdas of Media3 ui-compose, chosen by kind, renamed; kind 24 asks whether the player is playing.
package unnamed;

public final class PlayerCallback implements ZeroArgFunction {
    public final MediaFrame player;
    public final int kind;

    public PlayerCallback(MediaFrame player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 24) {
            throw new IllegalStateException("PlayerCallback kind " + kind + " has no form yet");
        }
        return player.isPlaying();
    }
}
