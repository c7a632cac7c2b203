/*
 * Builder for a ControllerMessage. Each mutator calls ensureMutable before changing the wrapped
 * instance, and clone delegates to copyBuilder.
 */
package unnamed;

public final class ControllerNode extends GeneratedMessageBuilder implements CloneableMarker {
    public ControllerNode(GeneratedMessage message) { super(message); }

    @Override public final GeneratedMessage getDefaultInstanceForType() { return defaultInstance; }
    @Override public final Object clone() { return copyBuilder(); }

    /**
     * Sets the command key on the message; release clears it in the same way.
     */
    public final void sendCommand(CommandKey key) {
        ensureMutable();
        ControllerMessage builder = (ControllerMessage) instance;
        builder.setCommand(key);
    }

    public final void release() {
        ensureMutable();
        ((ControllerMessage) instance).clearCommand();
    }
}
