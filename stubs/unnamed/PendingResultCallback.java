// Stand-in for the callback that HttpAcceptTask's last kind delivers a PendingResult to, renamed.
package unnamed;

public interface PendingResultCallback {
    void onResult(PendingResult holder);
}
