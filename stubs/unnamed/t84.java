// Stand-in for Compose UI's SuspendingPointerInputModifierNodeImpl (obfuscated name): a pointer-input node whose handler (q) runs with the node as its PointerEventScope; no pointer events reach it here.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class t84 extends AbstractAction implements PointerEventScope {
    public PointerInputEventHandler q;
}
