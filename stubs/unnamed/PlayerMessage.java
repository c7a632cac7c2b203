// Stand-in for the player screen's centre message, renamed: a message shown over the player, by its string resource.
package unnamed;

public final class PlayerMessage {
    public final int res;

    public PlayerMessage(int res) {
        this.res = res;
    }
}
