// Stand-in for a cancellation listener interface (e.g. CancellationSignal.OnCancelListener), renamed: told once the operation is cancelled.
package unnamed;

public interface CancelHandle {
    void cancel();
}
