// Stand-in for the app's QR-create network failure: what went wrong.
package unnamed;

public final class QrFailure implements PairingOutcome {
    public final String message;

    public QrFailure(String message) {
        this.message = message;
    }
}
