// The receiver's run state; the screens map its ordinals to the stopped, ready and error texts.
package unnamed;

public enum ServerState {
    STOPPED,
    RUNNING,
    ERROR
}
