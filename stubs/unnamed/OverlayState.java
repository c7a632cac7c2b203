// Stand-in for the app's membership overlay state type: what the payment and sign-in overlay shows (scan to pay, loading, expired, error...).
package unnamed;

public interface OverlayState {
}
