// Stand-in for the app's pending call that a confirming action may complete (the type a PendingOwner hands out).
package unnamed;

public interface PendingCall {
}
