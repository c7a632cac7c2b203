/*
 * Renders UiRenderer payloads inside a ComposeHostView on a Robolectric activity and reads back
 * the text shown. The texts helper walks the layout tree in pre-order, so expected lists follow
 * layout order. The shadows helper counts elevation-8 shadow elements in the same walk.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** UiRenderer's kinds as composed: a product option's label (kind 1), a refund's lines (kind 2), the member info in a badge card (kind 9). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UiRendererTest {
    /**
     * Collects the node's own text elements before recursing into its children in order.
     */
    private static void texts(LayoutNode2 node, List<String> out) {
        for (ModifierElement e : node.modifier.elements()) {
            if (e instanceof TextComposable.TextElement) {
                out.add(((TextComposable.TextElement) e).text);
            }
        }
        for (LayoutNode2 child : node.children) {
            texts(child, out);
        }
    }

    /**
     * A new host for each call keeps every composition separate; the renderer's kind byte picks
     * what it draws.
     */
    private static List<String> compose(Object payload, int kind, Object scope) {
        ComposeHostView host = new ComposeHostView(Robolectric.buildActivity(Activity.class).setup().get());
        UiRenderer renderer = new UiRenderer(payload, (byte) kind);
        host.setContent((c, changed) -> renderer.b(scope, c, 0));
        List<String> out = new ArrayList<>();
        texts(host.root, out);
        return out;
    }

    @Test
    public void productOptionsAreLabelledByNameDurationPriceAndInternalLevel() {
        bo3 row = new bo3() {};
        // Cents become yuan (1250 becomes ¥12.50), and 30 days becomes "30-day membership".
        assertEquals(List.of("Gold · 30-day membership · ¥12.50"), compose(new AdminProduct("Gold", 30, 1250, 2), 1, row));
        // A blank name takes the unnamed template; a level below 2 wraps the label as internal.
        assertEquals(List.of("30-day membership · ¥0.07 (internal)"), compose(new AdminProduct(" ", 30, 7, 1), 1, row));
    }

    @Test
    public void aPendingRefundWarnsAgainstResubmittingAndARefundedOrderIsRevoked() {
        a70 column = a70.INSTANCE;
        // 1250 of 3000 cents reads as 12.50 of 30.00; REQUESTED shows as Processing with a warning
        // not to resubmit.
        List<String> pending = compose(new RefundSuccess(5L, "REQUESTED", false, 1250L, 3000L, "PAID"), 2, column);
        assertEquals(List.of("Refund ID: 5", "Status: Processing", "This refund is still being processed. Don't submit it again.",
                "Refunded 12.50 of 30.00"), pending);
        // The expected lines gain an already-submitted notice and a revocation line for the
        // refunded order; 7 of 7 cents reads as 0.07 of 0.07.
        List<String> done = compose(new RefundSuccess(6L, "SUCCESS", true, 7L, 7L, "REFUNDED"), 2, column);
        assertEquals(List.of("Refund ID: 6", "Status: Succeeded",
                "A refund for this order was already submitted. Showing the existing refund.", "Refunded 0.07 of 0.07",
                "The membership from this order has been revoked."), done);
    }

    /**
     * Only shadow elements with elevation exactly 8 are counted, across the whole tree.
     */
    private static int shadows(LayoutNode2 node) {
        int count = 0;
        for (ModifierElement e : node.modifier.elements()) {
            if (e instanceof ShadowElement && ((ShadowElement) e).elevation == 8.0f) {
                count++;
            }
        }
        for (LayoutNode2 child : node.children) {
            count += shadows(child);
        }
        return count;
    }

    /**
     * Composes a Badge whose content is UiRenderer kind 9 over a ProfileInfo, with the container
     * value passed in.
     */
    private static LayoutNode2 badge(long container) {
        ComposeHostView host = new ComposeHostView(Robolectric.buildActivity(Activity.class).setup().get());
        host.setContent((c, changed) -> {
            ContentDefaults.Badge(ModifierChain.EMPTY, 16.0f, false, container, null,
                    ArgListsKt.composableLambda(1, new UiRenderer(new ProfileInfo(true, null), (byte) 9), (Composer) c), (Composer) c, 0, 17);
            return kotlin.Unit.INSTANCE;
        });
        return host.root;
    }

    @Test
    public void aBadgeCardShowsTheMemberInfoWithAShadowOnlyOverAVisibleContainer() {
        LayoutNode2 opaque = badge(pa2.j(0xFF202020));
        List<String> out = new ArrayList<>();
        texts(opaque, out);
        // This ProfileInfo produces the "never expires" line.
        assertEquals(List.of("Membership", "Your membership never expires."), out);
        assertEquals(1, shadows(opaque));
        // The two container values differ only in their top byte; the first yields one shadow, the
        // second none.
        assertEquals(0, shadows(badge(pa2.j(0x00202020))));
    }
}
