/*
 * Tests when ComposeDialog asks to be dismissed. show builds an activity whose content is a plain
 * owner view, then creates the dialog with a callback that counts requests in dismissals. It gives
 * the dialog one fixed 100 by 50 layout node as content, shows it, and drains the main looper so
 * layout has run. Back presses and touch pairs then go straight to the dialog, and the counter
 * shows which of them asked for dismissal.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.util.UUID;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The first commit's compose dialog: a back press asks to dismiss it only when its properties allow it; a touch that
 * goes down and up outside the content asks to dismiss it, a touch on the content does not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComposeDialogTest {
    /**
     * An array so the lambda can increment it; counts add up across every dialog shown within one
     * test.
     */
    private final int[] dismissals = new int[1];

    private ComposeDialog show(boolean dismissOnBackPress) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View owner = new View(activity);
        activity.setContentView(owner);
        // Only the first argument, the back-press flag handed to show, differs between calls.
        DialogProperties properties = new DialogProperties(dismissOnBackPress, true, SecureFlagPolicy.Inherit, true,
                true, 2, "");
        ComposeDialog dialog = new ComposeDialog(() -> {
            dismissals[0]++;
            return Unit.INSTANCE;
        }, properties, owner, LayoutDirection2.Ltr, ArgListsKt.createDefaultDensity(), UUID.randomUUID());
        // The content: one layout node of 100 x 50.
        dialog.composeView.setContent((c, changed) -> {
            Composer composer = (Composer) c;
            // The node is emitted by hand: start a reusable node, create it from the layout node
            // factory, apply the measure policy, end.
            composer.startReusableNode();
            composer.createNode(LayoutNode2.nodeFactory);
            // The measure policy ignores its constraints, always lays out 100 by 50, and places
            // nothing.
            composer.apply(new ListenerNodeFactory((scope, measurable, constraints) -> ((MeasureScope) scope).layout(
                    100, 50, EmptyMapSingleton.INSTANCE, placement -> Unit.INSTANCE)), (node, value) -> {
                        ((LayoutNode2) node).setModifier((ModifierChain) value);
                        return Unit.INSTANCE;
                    });
            composer.endNode();
            return Unit.INSTANCE;
        });
        dialog.show();
        // Idling runs the pending layout, so the content has its size before any touch is sent.
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    private static boolean touch(ComposeDialog dialog, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        return dialog.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void backPressDismissesOnlyWhenAllowed() {
        show(true).onBackPressed();
        assertEquals(1, dismissals[0]);
        show(false).onBackPressed();
        // The dialog built with the flag off leaves the count at 1.
        assertEquals(1, dismissals[0]);
    }

    @Test
    public void touchOutsideTheContentDismisses() {
        ComposeDialog dialog = show(true);
        View content = dialog.composeView.getChildAt(0);
        // Confirms layout ran before coordinates are derived from the content's position.
        assertEquals(100, content.getWidth());
        // Touches are in dialog coordinates, so the compose view's and the content's offsets are
        // added, 10 px inside.
        float insideX = dialog.composeView.getLeft() + content.getLeft() + 10;
        float insideY = dialog.composeView.getTop() + content.getTop() + 10;
        touch(dialog, MotionEvent.ACTION_DOWN, insideX, insideY);
        touch(dialog, MotionEvent.ACTION_UP, insideX, insideY);
        assertEquals(0, dismissals[0]);
        // 500 px further lies beyond the 100 by 50 content, so this down-up pair lands outside it.
        touch(dialog, MotionEvent.ACTION_DOWN, insideX + 500, insideY + 500);
        touch(dialog, MotionEvent.ACTION_UP, insideX + 500, insideY + 500);
        assertEquals(1, dismissals[0]);
    }
}
