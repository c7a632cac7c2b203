// Stand-in for the app's membership overlay state "ExpiredState": the payment QR ran out.
package unnamed;

public final class ExpiredState implements OverlayState {
    public static final ExpiredState INSTANCE = new ExpiredState();

    private ExpiredState() {
    }
}
