// Stand-in for Compose foundation's DeadKeyCombiner, renamed: the accent of a dead key waiting for the next character.
package unnamed;

public final class DeadKeyState {
    public Integer value;
}
