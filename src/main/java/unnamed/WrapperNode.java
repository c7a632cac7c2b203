/*
 * A GeneratedMessageBuilder over a given message; clone returns copyBuilder's result, and the
 * default instance is the inherited defaultInstance.
 */
package unnamed;

public final class WrapperNode extends GeneratedMessageBuilder implements CloneableMarker {
    @Override
    public GeneratedMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    public WrapperNode(GeneratedMessage wrapper) {
        super(wrapper);
    }

    @Override
    public Object clone() {
        return copyBuilder();
    }
}
