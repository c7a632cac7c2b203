/*
 * Protocol exception for probe failures that passes the cause and a timeout in milliseconds to its
 * base class.
 */
package unnamed;

public final class ProbeException extends BaseProtocolException {
    public ProbeException(Exception exception, int timeoutMs) {
        super(exception, timeoutMs);
    }
}
