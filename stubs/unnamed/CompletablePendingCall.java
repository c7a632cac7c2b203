// Stand-in for a PendingCall that can be completed with a value (as a CompletableDeferred is): true if this completed it.
package unnamed;

public interface CompletablePendingCall extends PendingCall {
    boolean complete(Object value);
}
