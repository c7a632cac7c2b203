/*
 * Composes layout nodes into a ComposeHostView under Robolectric at xhdpi, then measures and lays
 * out the host with Android measure specs and checks sizes and positions. The node helper emits
 * one node through the composer: it creates or reuses the node, applies its modifier and measure
 * policy, and runs its content before ending it. The leaf helper builds on node, giving each leaf
 * a layout modifier that reports a fixed width. The first test checks a centred, spaced column
 * with one weighted child, and the second finds the padding of a composed card's bullet.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A column composed in a host view, measured and placed by the first commit's ColumnMeasurePolicy: the arrangement's
 * spacing in the display's density, the horizontal alignment, and a weighted child (SpacingNode) taking the height
 * left; the children size themselves through Modifier.layout (ListenerNodeFactory). Dp paddings stay dp at any density.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "xhdpi")
public class ComposeLayoutTest {
    /**
     * Emits one layout node through the composer's reusable-node calls; the node a composition
     * creates or reuses is the one the test later reaches by index in host.root.children.
     */
    private static void node(Composer composer, ModifierChain modifier, MeasurePolicy policy, Runnable content) {
        composer.startReusableNode();
        // inserting is true while this slot is composed for the first time, so a node is made from
        // the factory; on a later pass the node already in the slot is reused instead.
        if (composer.inserting) {
            composer.createNode(LayoutNode2.nodeFactory);
        } else {
            composer.useNode();
        }
        // The modifier is applied before the measure policy, each with a setter that casts the
        // node to LayoutNode2.
        composer.apply(modifier, (node, value) -> {
            ((LayoutNode2) node).setModifier((ModifierChain) value);
            return Unit.INSTANCE;
        });
        composer.apply(policy, (node, value) -> {
            ((LayoutNode2) node).setMeasurePolicy(value);
            return Unit.INSTANCE;
        });
        // Content runs between the node's start and endNode, so any node it emits becomes a child
        // of this one; this is how the three leaves end up in column.children.
        content.run();
        composer.endNode();
    }

    /** A leaf of the given width; its height is the given one, or the least its constraints allow when negative. */
    private static void leaf(Composer composer, int width, int height) {
        // For a height of -1 the leaf takes the minimum height of its constraints, so the weighted
        // third leaf is as tall as the column lets it be, which the test below expects to be 154.
        ModifierChain size = new ListenerNodeFactory((scope, measurable, constraints) -> ((MeasureScope) scope).layout(
                width, height >= 0 ? height : ConstraintsUtil.minHeight((Long) constraints), EmptyMapSingleton.INSTANCE,
                placement -> Unit.INSTANCE));
        // A leaf has no measure policy and no children.
        node(composer, size, null, () -> { });
    }

    @Test
    public void columnArrangesAlignsAndSharesTheHeightByWeight() {
        // Stacks children top to bottom 4 dp apart; getSpacing gives the dp value, while arrange
        // converts it with the density it is handed.
        PaintRef spacedBy4 = new PaintRef() {
            @Override
            public float getSpacing() {
                return 4f;
            }

            @Override
            public void arrange(Density3 density, int totalSize, int[] sizes, int[] outPositions) {
                int y = 0;
                for (int i = 0; i < sizes.length; i++) {
                    outPositions[i] = y;
                    // roundToPx(4f) is 8 at xhdpi, so sizes 20, 10 and 154 give positions 0, 20 +
                    // 8 = 28 and 28 + 10 + 8 = 46.
                    y += sizes[i] + density.roundToPx(4f);
                }
            }
        };
        ComposeHostView host = new ComposeHostView(Robolectric.buildActivity(Activity.class).setup().get());
        host.setContent((c, changed) -> {
            Composer composer = (Composer) c;
            // AlignmentSpec(0f) centres each child across the 100 px width: x = (100 - 10) / 2 =
            // 45 for the narrow leaves and (100 - 30) / 2 = 35 for the 30 px one.
            node(composer, ModifierChain.EMPTY, new ColumnMeasurePolicy(spacedBy4, new AlignmentSpec(0f)), () -> {
                leaf(composer, 10, 20);
                leaf(composer, 30, 10);
                leaf(composer, 10, -1);
            });
            return Unit.INSTANCE;
        });
        LayoutNode2 column = host.root.children.get(0);
        // The weight is added to the third child's node list after composition and before
        // measuring; with spacing 1f and enabled set, the column reads it as that child's weight.
        SpacingNode weight = new SpacingNode();
        weight.spacing = 1f;
        weight.enabled = true;
        column.children.get(2).nodes.add(weight);

        // Exact 100 by 200 specs leave the column no choice of size, so its width and height equal
        // the host's.
        host.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        host.layout(0, 0, 100, 200);

        assertEquals(100, column.width);
        assertEquals(200, column.height);
        List<LayoutNode2> children = column.children;
        // 4dp spacing is 8px at xhdpi; the weighted child takes 200 - 20 - 10 - 2 * 8.
        assertEquals(154, children.get(2).height);
        // Each pair is {x, y} in root coordinates, from the centring and the arrangement traced
        // above.
        int[][] expected = {{45, 0}, {35, 28}, {45, 46}};
        for (int i = 0; i < 3; i++) {
            assertEquals(IntPoint.of(expected[i][0], expected[i][1]), children.get(i).positionInRoot());
        }
    }

    @Test
    public void aTransportMethodsBulletIsCentredOnTheTitleLineInDp() {
        ComposeHostView host = new ComposeHostView(Robolectric.buildActivity(Activity.class).setup().get());
        host.setContent((c, changed) -> {
            // The card is composed as the host's whole content, with zero for both trailing int
            // arguments.
            ConnectScreenKt.TransportMethodCard("Video", "Cast a video", false, (Composer) c, 0, 0);
            return Unit.INSTANCE;
        });
        List<ModifierElement> elements = new ArrayList<>();
        // The helper fills the list with the modifier elements found under host.root.
        PlayerControlsTest.elements(host.root, elements);
        // The first PaddingInsets with a positive top is taken as the bullet's; get() fails the
        // test if no such element was composed.
        PaddingInsets dot = (PaddingInsets) elements.stream()
                .filter(element -> element instanceof PaddingInsets && ((PaddingInsets) element).getTop() > 0f).findFirst().get();
        // (24 - 6) / 2 below the 24sp title line's top, whatever the density
        assertEquals(9f, dot.getTop(), 0f);
    }
}
