// Stand-in for the receiver's server state enum: its ordinals 0, 1, 2 are the stopped, ready and error texts of the status screens.
package unnamed;

public enum ServerState {
    STOPPED,
    RUNNING,
    ERROR
}
