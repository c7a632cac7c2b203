// Stand-in for Compose foundation-layout's PaddingElement, renamed: the element of Modifier.padding; create and update
// copy the paddings (dp) and whether they follow the layout direction onto its PaddingNode.
package unnamed;

public final class PaddingElement extends ModifierNodeElement<PaddingNode> {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    public final boolean rtlAware;

    public PaddingElement(float start, float top, float end, float bottom, boolean rtlAware) {
        if ((start < 0f && !Float.isNaN(start)) || (top < 0f && !Float.isNaN(top))
                || (end < 0f && !Float.isNaN(end)) || (bottom < 0f && !Float.isNaN(bottom))) {
            throw new IllegalArgumentException("Padding must be non-negative");
        }
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.rtlAware = rtlAware;
    }

    @Override
    public PaddingNode create() {
        PaddingNode node = new PaddingNode();
        update(node);
        return node;
    }

    @Override
    public void update(PaddingNode node) {
        node.start = start;
        node.top = top;
        node.end = end;
        node.bottom = bottom;
        node.enabled = rtlAware;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaddingElement)) {
            return false;
        }
        PaddingElement o = (PaddingElement) other;
        return VectorValue.sameDp(start, o.start) && VectorValue.sameDp(top, o.top) && VectorValue.sameDp(end, o.end)
                && VectorValue.sameDp(bottom, o.bottom) && rtlAware == o.rtlAware;
    }

    @Override
    public int hashCode() {
        int h = Float.hashCode(start);
        h = h * 31 + Float.hashCode(top);
        h = h * 31 + Float.hashCode(end);
        h = h * 31 + Float.hashCode(bottom);
        return h * 31 + Boolean.hashCode(rtlAware);
    }
}
