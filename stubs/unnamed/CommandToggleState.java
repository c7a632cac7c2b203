// Stand-in for Media3 ui-compose's PreviousButtonState, renamed: whether the player takes command 7 (seek to previous), refreshed on player events (SwitchFunction kind 8).
package unnamed;

public final class CommandToggleState {
    public final MediaFrame player;
    public final MutableStateHolder enabled;

    public CommandToggleState(MediaFrame player) {
        this.player = player;
        this.enabled = StateFactory.mutableStateOf(Boolean.valueOf(player.hasCommand(7)));
    }
}
