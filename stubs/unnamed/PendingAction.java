// Stand-in for the lost action of SwitchFunction kind 20, renamed: run when the signal (b71) says so.
package unnamed;

public interface PendingAction {
    void invoke();
}
