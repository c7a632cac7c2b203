// Stand-in for what holds a pending call that a confirming action completes (ActionDispatcher kind 1): null when none waits.
package unnamed;

public interface PendingOwner {
    PendingCall getPendingCall();
}
