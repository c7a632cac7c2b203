// Stand-in for a result holder that HttpAcceptTask's last kind hands to its callback, renamed: the callback is kept while the holder is not done.
package unnamed;

public final class PendingResult {
    public volatile boolean done;
    public PendingResultCallback callback;
}
