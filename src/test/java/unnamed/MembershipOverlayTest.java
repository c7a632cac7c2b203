/*
 * Composes the membership payment overlay under Robolectric for a given overlay state and inspects
 * the modifier elements it produces. compose builds a host view on a fresh activity and wraps a
 * default membership state in a holder. It then sets the overlay as content and flattens the
 * layout tree through PlayerControlsTest.elements. texts filters that flat list to the strings of
 * text elements, in tree order. The test runs a scan-to-pay state and an error state through this
 * path and compares what each shows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** The shrunk membership overlay (MembershipPaymentOverlay) as composed for a payment QR and for a failed order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MembershipOverlayTest {
    private static List<ModifierElement> compose(OverlayState state) {
        ComposeHostView host = new ComposeHostView(Robolectric.buildActivity(Activity.class).setup().get());
        // The membership holder always starts from MembershipState.DEFAULT, so only the
        // OverlayState argument differs between the two compositions.
        MutableStateHolder membership = StateFactory.mutableStateOf(new MembershipOverlayState(MembershipState.DEFAULT, null, null, true));
        MembershipPaymentOverlay overlay = new MembershipPaymentOverlay(false, false, false, false, null, null, state, membership);
        host.setContent((c, changed) -> overlay.invoke(null, c, 0));
        List<ModifierElement> out = new ArrayList<>();
        // Elements come back depth-first, each node before its children, so list positions follow
        // the tree order used by the assertions below.
        PlayerControlsTest.elements(host.root, out);
        return out;
    }

    private static List<String> texts(List<ModifierElement> elements) {
        List<String> texts = new ArrayList<>();
        for (ModifierElement e : elements) {
            if (e instanceof TextComposable.TextElement) {
                texts.add(((TextComposable.TextElement) e).text);
            }
        }
        return texts;
    }

    @Test
    public void scanToPayShowsThePaymentQrAndAFailedOrderItsReason() {
        List<ModifierElement> paying = compose(new ScanToPayState(2, "WECHAT", "http://127.0.0.1/pay/7", 1500, null, null));
        QrCodeView.QrElement qr = null;
        // The loop keeps the last QR element in tree order if more than one is composed.
        for (ModifierElement e : paying) {
            if (e instanceof QrCodeView.QrElement) {
                qr = (QrCodeView.QrElement) e;
            }
        }
        assertEquals("http://127.0.0.1/pay/7", qr.content);
        // Only a lower bound on the module matrix width is checked, so a different QR size for the
        // same payload still passes.
        assertTrue(qr.modules.getWidth() > 20);
        List<String> shown = texts(paying);
        // The title must be the first text in tree order, while the other two lines only need to
        // appear somewhere.
        assertEquals("Your free casting time is used up", shown.get(0));
        assertTrue(shown.contains("Scan the QR code with WeChat to pay."));
        assertTrue(shown.contains("Press left or right to switch plans."));

        List<String> failed = texts(compose(new ErrorState("order_closed")));
        assertTrue(failed.contains("This order is no longer available. Please try again."));
        // The plan-switch hint belongs to the payment view, so its absence shows that the error
        // state replaced that content rather than adding to it.
        assertFalse(failed.contains("Press left or right to switch plans."));
    }
}
