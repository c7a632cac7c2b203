// Stand-in for the app's remembered holder of the payment overlay's last scan-to-pay state, renamed: kept while the overlay is idle so the QR stays shown.
package unnamed;

public final class ScanStateHolder {
    public ScanToPayState lastScan;
}
