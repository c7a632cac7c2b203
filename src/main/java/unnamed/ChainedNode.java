/*
 * Message builder that reports the shared defaultInstance as its default and implements clone by
 * returning copyBuilder's result.
 */
package unnamed;

public final class ChainedNode extends GeneratedMessageBuilder implements CloneableMarker {
    @Override
    public final GeneratedMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    public ChainedNode(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
