/*
 * Protocol exception that carries a wrapped cause together with an integer code.
 */
package unnamed;

public final class CodedException extends BaseProtocolException {
    public CodedException(Exception cause, int code) {
        super(cause, code);
    }
}
