/*
 * Composes MathUtils.render with a PIN inside a ComposeHostView and walks the resulting layout
 * tree. The tree is a column with two children, each holding an le4 node: the first carries the
 * PIN and the second the fixed hint. Each text style is compared by identity with a field of the
 * default fk4 typography. Setting content again after changing the array entry checks that the new
 * PIN replaces the old one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The PIN dialog (MathUtils.render over PinDialogContent): a column with the PIN message over the hint, in the theme's styles. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinDialogContentTest {
    @Test
    public void showsPinOverHintAndFollowsNewPin() {
        ComposeHostView host = new ComposeHostView(Robolectric.buildActivity(Activity.class).setup().get());
        // A one-element array lets both lambdas read a value changed later, since a captured local
        // must be effectively final.
        String[] pin = {"1234"};
        host.setContent((c, changed) -> {
            MathUtils.render(pin[0], (Composer) c, 0);
            return Unit.INSTANCE;
        });
        fk4 typography = (fk4) ik4.a.defaultValue();
        LayoutNode2 column = host.root.children.get(0);
        // Exactly two children: message first, hint second.
        assertEquals(2, column.children.size());
        le4 message = column.children.get(0).findNode(le4.class);
        le4 hint = column.children.get(1).findNode(le4.class);
        assertEquals("1234", message.o);
        // assertSame demands the very style instance from the default typography, not an equal
        // copy.
        assertSame(typography.j, message.p);
        assertEquals("Enter this code on your device to connect.", hint.o);
        assertSame(typography.l, hint.p);

        pin[0] = "5678";
        // Content is set a second time so that composition reads the updated array entry.
        host.setContent((c, changed) -> {
            MathUtils.render(pin[0], (Composer) c, 0);
            return Unit.INSTANCE;
        });
        assertEquals("5678", host.root.children.get(0).children.get(0).findNode(le4.class).o);
    }
}
