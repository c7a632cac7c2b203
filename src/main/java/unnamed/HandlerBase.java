package unnamed;

public abstract class HandlerBase {
    public u91 handler;

    public abstract void handle(DrawScope scope);

    /**
     * dispatch reads the handler through this getter, so an override changes which handler runs.
     */
    public u91 getHandler() {
        return this.handler;
    }

    public void setHandler(u91 handler) {
        this.handler = handler;
    }

    // Passes this instance to the current handler, if there is one.
    public final void dispatch() {
        u91 handler = getHandler();
        if (handler != null) {
            handler.invoke(this);
        }
    }
}
