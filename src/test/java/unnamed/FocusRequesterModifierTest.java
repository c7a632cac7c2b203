/*
 * Composes one layout node carrying a focusRequester modifier into a ComposeHostView on a
 * Robolectric activity, then checks that triggering the requester focuses that node. Recomposing
 * with a second requester must reuse the same node and move the link. After that the old requester
 * no longer focuses anything and the new one does.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The first commit's FocusRequesterElement as the screens compose it: the node follows its requester. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FocusRequesterModifierTest {
    /** One layout node with a focusRequester modifier, set up the way the screens' Layout calls are written. */
    private static void compose(ComposeHostView host, FocusRequestHandle requester) {
        host.setContent((c, changed) -> {
            Composer composer = (Composer) c;
            composer.startReusableNode();
            // The node is created on the first composition and reused on later ones. That reuse is
            // why the node can be compared by identity after recomposing.
            if (composer.inserting) {
                composer.createNode(LayoutNode2.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(MutationPolicy.policyKind5, composer, ColorKt.focusRequester(ModifierChain.EMPTY, requester));
            composer.endNode();
            return Unit.INSTANCE;
        });
    }

    @Test
    public void composedNodeIsFocusedByItsRequesterAndMovesWithIt() {
        FocusRequestHandle first = new FocusRequestHandle();
        FocusRequestHandle second = new FocusRequestHandle();
        ComposeHostView host = new ComposeHostView(Robolectric.buildActivity(Activity.class).setup().get());
        compose(host, first);
        FocusRequesterNode node = host.root.children.get(0).findNode(FocusRequesterNode.class);
        assertTrue(first.trigger());
        assertSame(node, FocusRequestHandle.focusedNode);

        compose(host, second);
        // The same node instance after the second compose, so the modifier was updated in place
        // and not rebuilt.
        assertSame(node, host.root.children.get(0).findNode(FocusRequesterNode.class));
        assertFalse(first.trigger());
        assertTrue(second.trigger());
    }
}
