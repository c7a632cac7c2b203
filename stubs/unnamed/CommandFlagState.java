// Stand-in for Media3 ui-compose's NextButtonState, renamed: whether the player takes command 9 (seek to next), refreshed on player events (SwitchFunction kind 3).
package unnamed;

public final class CommandFlagState {
    public final MediaFrame player;
    public final MutableStateHolder enabled;

    public CommandFlagState(MediaFrame player) {
        this.player = player;
        this.enabled = StateFactory.mutableStateOf(Boolean.valueOf(player.hasCommand(9)));
    }
}
