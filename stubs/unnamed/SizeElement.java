// Stand-in for Compose foundation-layout's SizeElement, renamed: the element of Modifier.size/width/height; create and
// update copy the bounds onto its SizeNode.
package unnamed;

/**
 * Unlike Compose's SizeElement, it keeps no inspector information.
 */
public final class SizeElement extends ModifierNodeElement<SizeNode> {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;
    public final boolean enforceIncoming;

    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    @Override
    public SizeNode create() {
        SizeNode node = new SizeNode();
        update(node);
        return node;
    }

    @Override
    public void update(SizeNode node) {
        node.minWidth = minWidth;
        node.minHeight = minHeight;
        node.maxWidth = maxWidth;
        node.maxHeight = maxHeight;
        node.enforceIncoming = enforceIncoming;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SizeElement)) {
            return false;
        }
        SizeElement o = (SizeElement) other;
        return VectorValue.sameDp(minWidth, o.minWidth) && VectorValue.sameDp(minHeight, o.minHeight)
                && VectorValue.sameDp(maxWidth, o.maxWidth) && VectorValue.sameDp(maxHeight, o.maxHeight)
                && enforceIncoming == o.enforceIncoming;
    }

    @Override
    public int hashCode() {
        int h = Float.hashCode(minWidth);
        h = h * 31 + Float.hashCode(minHeight);
        h = h * 31 + Float.hashCode(maxWidth);
        h = h * 31 + Float.hashCode(maxHeight);
        return h * 31 + Boolean.hashCode(enforceIncoming);
    }
}
