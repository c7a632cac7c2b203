// Stand-in for the app's membership overlay state "ConfirmingState": the order is paid and its payment is being confirmed.
package unnamed;

public final class ConfirmingState implements OverlayState {
    public static final ConfirmingState INSTANCE = new ConfirmingState();

    private ConfirmingState() {
    }
}
