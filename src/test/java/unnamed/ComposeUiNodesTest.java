/*
 * Composes layout nodes that carry a semantics modifier built by CounterWrapper.wrap, then
 * inspects the CallbackNode found on the first node. It checks that node's attachment, its merge
 * flag and the label its properties block writes into an Event. A second setContent with one node
 * and new arguments checks that the existing CallbackNode is updated in place and that the extra
 * layout node is dropped.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The first commit's semantics modifier (CounterWrapper.wrap, ClipShapeElement, CallbackNode) as composed into layout
 * nodes: the node is found by its semantics and its properties block run; recomposition updates the same node.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComposeUiNodesTest {
    /** One layout node with the modifier, composed the way the decompiled Layout calls are written. */
    private static void layout(Composer composer, ModifierChain modifier) {
        // Emits a layout node like the other tests' node helper, but with no measure policy and no
        // children, so only the modifier is set.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNode2.nodeFactory);
        } else {
            composer.useNode();
        }
        composer.apply(modifier, (node, value) -> {
            ((LayoutNode2) node).setModifier((ModifierChain) value);
            return Unit.INSTANCE;
        });
        composer.endNode();
    }

    @Test
    public void semanticsNodeIsFoundAndKeptAcrossRecomposition() {
        List<Object> seen = new ArrayList<>();
        ComposeHostView host = new ComposeHostView(Robolectric.buildActivity(Activity.class).setup().get());
        u91 first = config -> {
            ((Event) config).set("label", "first");
            return Unit.INSTANCE;
        };
        u91 second = config -> {
            ((Event) config).set("label", "second");
            return Unit.INSTANCE;
        };
        host.setContent((c, changed) -> {
            // Two nodes are emitted; only the first carries the semantics modifier, with true as
            // the flag that mergeDescendants later reports.
            layout((Composer) c, CounterWrapper.wrap(ModifierChain.EMPTY, true, first));
            layout((Composer) c, ModifierChain.EMPTY);
            return Unit.INSTANCE;
        });
        assertEquals(2, host.root.children.size());
        // findNode looks for the CallbackNode among the first layout node's modifier nodes; the
        // assertions then expect it attached and merging.
        CallbackNode node = host.root.children.get(0).findNode(CallbackNode.class);
        assertTrue(node.attached);
        assertTrue(node.mergeDescendants());
        Event config = new Event();
        // applySemantics runs the current properties block against the given Event, so the label
        // read back is the one that block wrote.
        node.applySemantics(config);
        assertEquals("first", config.get("label"));

        // New content on the same host recomposes it: the first slot keeps its layout node and
        // receives the new modifier, and the second node is removed, leaving one child.
        host.setContent((c, changed) -> {
            layout((Composer) c, CounterWrapper.wrap(ModifierChain.EMPTY, false, second));
            return Unit.INSTANCE;
        });
        assertEquals(1, host.root.children.size());
        CallbackNode updated = host.root.children.get(0).findNode(CallbackNode.class);
        // The same instance comes back, so the changed arguments updated the existing CallbackNode
        // instead of replacing it; false and the second block are now its state.
        assertSame(node, updated);
        assertFalse(updated.mergeDescendants());
        // config is reused, so the assertion also shows that set overwrites the earlier label.
        updated.applySemantics(config);
        assertEquals("second", config.get("label"));
    }
}
