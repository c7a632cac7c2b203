// Stand-in for the app's QR-create refusal: the server's HTTP status, error and reason.
package unnamed;

public final class QrRejection implements PairingOutcome {
    public final int status;
    public final String error;
    public final String reason;

    public QrRejection(int status, String error, String reason) {
        this.status = status;
        this.error = error;
        this.reason = reason;
    }
}
