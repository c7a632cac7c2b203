// Stand-in for kotlinx.coroutines' pending frame-request slot, renamed: the continuation waiting for the next frame.
package unnamed;

public final class RequestSlot {
    public final ContinuationHandler request;

    public RequestSlot(ContinuationHandler request) {
        this.request = request;
    }
}
