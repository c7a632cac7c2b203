package unnamed;

public final class WrappedNode extends GeneratedMessageBuilder implements CloneableMarker {
    public WrappedNode(NodeKey wb) {
        super(wb);
    }

    @Override // unnamed.CloneableMarker
    public final NodeKey getWrapped() {
        return this.defaultInstance;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }
}
