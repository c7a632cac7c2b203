// Stand-in for the app's body-envelope error: an encrypted request or response body that cannot be opened.
package unnamed;

public final class EnvelopeException extends Exception {
    public EnvelopeException(String message) {
        super(message);
    }
}
