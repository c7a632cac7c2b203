// Stand-in for Compose UI's PainterElement (Modifier.paint), renamed: the node carries the painter, its alignment,
// content scale, alpha and color filter; nothing is drawn by the stand-ins.
package unnamed;

import java.util.Objects;

/**
 * Carries the arguments of Modifier.paint into a node that only keeps a reference to this element;
 * unlike Compose's painter node, it neither measures nor draws, and update just swaps the element
 * without invalidating layout or drawing.
 */
public final class PaintElement extends ModifierNodeElement<PaintElement.Node> {
    public final Painter painter;
    public final boolean sizeToIntrinsics;
    public final ElementValue alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final TintFilter colorFilter;

    public PaintElement(Painter painter, boolean sizeToIntrinsics, ElementValue alignment, ContentScale contentScale,
            float alpha, TintFilter colorFilter) {
        this.painter = painter;
        this.sizeToIntrinsics = sizeToIntrinsics;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
    }

    /** Modifier.paint(painter, sizeToIntrinsics = true, alignment, contentScale, alpha, colorFilter). */
    public static ModifierChain paint(ModifierChain modifier, Painter painter, ElementValue alignment,
            ContentScale contentScale, float alpha, TintFilter colorFilter) {
        return modifier.then(new PaintElement(painter, true, alignment, contentScale, alpha, colorFilter));
    }

    /** The painter node of a layout node. */
    public static final class Node extends AbstractAction {
        public PaintElement element;
    }

    @Override
    public Node create() {
        Node node = new Node();
        node.element = this;
        return node;
    }

    @Override
    public void update(Node node) {
        node.element = this;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PaintElement)) {
            return false;
        }
        PaintElement o = (PaintElement) other;
        return painter.equals(o.painter) && sizeToIntrinsics == o.sizeToIntrinsics && Objects.equals(alignment, o.alignment)
                && Objects.equals(contentScale, o.contentScale) && Float.compare(alpha, o.alpha) == 0
                && Objects.equals(colorFilter, o.colorFilter);
    }

    @Override
    public int hashCode() {
        return Objects.hash(painter, sizeToIntrinsics, alignment, contentScale, alpha, colorFilter);
    }
}
