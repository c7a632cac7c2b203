// Stand-in for the DLNA session controller's stop timer: its deadline (null while unarmed), its logger and the
// callback it posts on the main handler.
package unnamed;

public final class StopTimer {
    public volatile Long deadline;
    public final Object logger;
    public final Object callback;

    public StopTimer(Object logger, Object callback) {
        this.logger = logger;
        this.callback = callback;
    }
}
