/*
 * Builder over a GeneratedMessage whose clone returns copyBuilder and whose default instance is
 * the one held by the base builder.
 */
package unnamed;

public final class WrappedNode extends GeneratedMessageBuilder implements CloneableMarker {
    public WrappedNode(GeneratedMessage wb) {
        super(wb);
    }

    @Override // unnamed.CloneableMarker
    public final GeneratedMessage getDefaultInstanceForType() {
        return this.defaultInstance;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }
}
