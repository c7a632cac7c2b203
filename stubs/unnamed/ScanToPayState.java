// Stand-in for the app's scan-to-pay overlay state: a payment QR is shown; planCount is how many plans the user can switch between.
package unnamed;

public final class ScanToPayState implements OverlayState {
    public final int planCount;

    public ScanToPayState(int planCount) {
        this.planCount = planCount;
    }
}
