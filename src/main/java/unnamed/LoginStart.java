package unnamed;

/** A login started from a token source (SuspendAction kind 7's result). */
public final class LoginStart {
    public final TokenSource source;

    public LoginStart(TokenSource source) {
        this.source = source;
    }
}
