// Stand-in for an owner of a Media3 HandlerWrapper (the thread its tasks run on).
package unnamed;

public final class DispatcherHolder {
    public final MessageSender sender;

    public DispatcherHolder(MessageSender sender) {
        this.sender = sender;
    }
}
