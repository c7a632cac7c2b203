// Stand-in for kotlin's Result.Failure (what runCatching keeps when its block throws), renamed: the exception caught.
package unnamed;

public final class CaughtFailure {
    public final Throwable exception;

    public CaughtFailure(Throwable exception) {
        this.exception = exception;
    }
}
