package unnamed;

/** The receiver SuspendAction kind 7 starts a login from. */
public interface TokenSource {
}
