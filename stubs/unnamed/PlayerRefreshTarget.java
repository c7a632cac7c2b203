// Stand-in for the lost player-state holder that SwitchFunction kind 9 refreshes on player events (named SeekController there, a name the seek-gesture controller holds), renamed.
package unnamed;

public interface PlayerRefreshTarget {
    void refresh();
}
