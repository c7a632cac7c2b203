// Stand-in for Media3's Player, as the buffered-position function reads it: available commands and the buffered position.
package unnamed;

public interface PlayerHandle {
    /** Whether the player takes a command now (16: reading the current media item). */
    boolean isCommandAvailable(int command);

    /** How far media is buffered, in milliseconds. */
    long getBufferedPosition();
}
