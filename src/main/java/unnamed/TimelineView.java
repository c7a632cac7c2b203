/*
 * Measures by forwarding each query to the owner's layoutNode, passing itself and the delegate of
 * the owner's wrapped modifier.
 */
package unnamed;

/**
 * Child node that delegates its measurement to the owner's LayoutAwareNode.
 */
public final class TimelineView extends TimelineBase {
    public final LayoutOwner owner;

    public TimelineView(LayoutOwner owner) {
        super(owner);
        this.owner = owner;
    }

    @Override
    public final int getMinWidthFor(int height) {
        // Reads layoutNode and wrapped.delegate() from owner anew on each call, so later changes
        // to the owner's fields reach the next query.
        LayoutOwner ownerWrapper = owner;
        LayoutAwareNode layoutNode = ownerWrapper.layoutNode;
        Modifier2 mod = ownerWrapper.wrapped;
        TimelineBase node = mod.delegate();
        return layoutNode.minWidthFor(this, node, height);
    }

    @Override
    public final int getMaxWidthFor(int height) {
        LayoutOwner ownerWrapper = owner;
        LayoutAwareNode layoutNode = ownerWrapper.layoutNode;
        Modifier2 mod = ownerWrapper.wrapped;
        TimelineBase node = mod.delegate();
        return layoutNode.maxWidthFor(this, node, height);
    }

    @Override
    public final int getMinHeightFor(int width) {
        LayoutOwner ownerWrapper = owner;
        LayoutAwareNode layoutNode = ownerWrapper.layoutNode;
        Modifier2 mod = ownerWrapper.wrapped;
        TimelineBase node = mod.delegate();
        return layoutNode.minHeightFor(this, node, width);
    }

    @Override
    public final Placeable withTime(long time) {
        // checkTime runs before measuring. The result of measureAt is stored with setResult, and
        // this node itself is returned as the Placeable.
        checkTime(time);
        new MeasureConstraints(time);

        LayoutOwner ownerWrapper = owner;
        LayoutAwareNode layoutNode = ownerWrapper.layoutNode;
        Modifier2 mod = ownerWrapper.wrapped;
        TimelineBase node = mod.delegate();
        setResult(layoutNode.measureAt(this, node, time));
        return this;
    }

    @Override
    public final int getMinHeight(int width) {
        LayoutOwner ownerWrapper = owner;
        LayoutAwareNode layoutNode = ownerWrapper.layoutNode;
        Modifier2 mod = ownerWrapper.wrapped;
        TimelineBase node = mod.delegate();
        return layoutNode.minHeight(this, node, width);
    }

    @Override
    public final int applyLayout(AlignmentKey constraints) {
        // The resolved value is also placed in alignmentCache under its key before it is returned.
        int result = TimelineBase.resolve(this, constraints);
        alignmentCache.place(result, constraints);
        return result;
    }
}
