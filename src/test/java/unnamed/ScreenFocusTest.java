/*
 * Runs OpcodeAction with opcodes 5 and 6 on a fresh NodeVisitor and checks which focus fields each
 * sets. Opcode 6 is checked through the onStart callback it installs, after a FocusRequesterNode
 * has been attached to the target handle.
 */
package unnamed;

import static org.junit.Assert.assertSame;

import org.junit.Test;

/** The screens' focus wiring (OpcodeAction): which neighbour a focus-properties opcode sets, and the onEnter hand-off. */
public class ScreenFocusTest {
    @Test
    public void opcodeFiveSetsSecondaryAndCancelsTertiary() {
        FocusRequestHandle target = new FocusRequestHandle();
        NodeVisitor properties = new NodeVisitor();
        new OpcodeAction(target, (byte) 5).invoke(properties);
        assertSame(target, properties.secondary);
        assertSame(FocusRequestHandle.FALLBACK, properties.tertiary);
        // Primary is expected to keep DEFAULT, so opcode 5 touches only secondary and tertiary.
        assertSame(FocusRequestHandle.DEFAULT, properties.primary);
    }

    @Test
    public void opcodeSixOnEnterRequestsFocusOnTarget() {
        FocusRequestHandle target = new FocusRequestHandle();
        FocusRequesterNode node = new FocusRequesterNode();
        node.focusRequester = target;
        // The node is attached to the handle before the action runs, so the focus request on
        // target has a node to reach.
        node.onAttach();
        NodeVisitor properties = new NodeVisitor();
        new OpcodeAction(target, (byte) 6).invoke(properties);
        properties.onStart.invoke(null);
        assertSame(node, FocusRequestHandle.focusedNode);
    }
}
