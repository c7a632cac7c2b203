/*
 * Pointer-icon node identified by the stylus hover icon name that matches only input types 3 and
 * 4. The icon and the touch-bounds expansion go to IconNode.
 */
package unnamed;

public final class StylusHoverIconNode extends IconNode {
    @Override // unnamed.IconNode
    public final Object getNodeName() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

    @Override // unnamed.IconNode
    public final boolean isStylusHoverType(int i) {
        return i == 3 || i == 4;
    }

    public StylusHoverIconNode(AndroidPointerIcon pointerIcon, DpTouchBoundsExpansion touchBoundsExpansion) {
        super(pointerIcon, touchBoundsExpansion);
    }
}
