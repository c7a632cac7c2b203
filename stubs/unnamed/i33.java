// Stand-in for Compose UI's PointerHoverIconModifierNode, obfuscated name kept: the hover icon of a mouse (any pointer but a stylus or eraser).
package unnamed;

public final class i33 extends IconNode {
    public i33(AndroidPointerIcon icon, DpTouchBoundsExpansion touchBoundsExpansion) {
        super(icon, touchBoundsExpansion);
    }

    @Override
    public Object getNodeName() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    @Override
    public boolean isStylusHoverType(int pointerType) {
        return pointerType != 3 && pointerType != 4;
    }
}
