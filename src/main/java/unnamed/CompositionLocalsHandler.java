/*
 * One function object that serves several jobs for a ComposeHostView, chosen by a kind byte fixed
 * at construction. Kind 0 runs a callback on the view's looper thread, kind 1 moves focus, and the
 * other kinds return one of the view's services. Kinds 0 and 1 return Unit, and the rest return
 * the looked-up value.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;

public final class CompositionLocalsHandler implements OneArgFunction {
    public final byte kind;
    public final ComposeHostView owner;

    public CompositionLocalsHandler(ComposeHostView androidComposeView, byte kind) {
        this.kind = kind;
        this.owner = androidComposeView;
    }

    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        boolean z = true;
        ComposeHostView androidComposeView = this.owner;
        // Kinds 2 to 7 each return one named view property, and any kind above 7 returns the
        // pointer icon service.
        switch (this.kind) {
            case 0:
                ZeroArgFunction runnable = (ZeroArgFunction) p1;
                Handler handler = androidComposeView.getHandler();
                Looper looper2 = handler != null ? handler.getLooper() : null;
                Looper myLooper = Looper.myLooper();
                // The callback runs inline only when the view's handler looper is the caller's
                // looper. If the view has no handler, looper2 is null, so it still runs inline on
                // a thread with no looper.
                if (looper2 != myLooper) {
                    z = false;
                }
                if (z) {
                    runnable.invoke();
                    break;
                } else {
                    // Otherwise the callback is posted to the view's handler. When the handler is
                    // null at this point, nothing is posted and the callback is not run.
                    Handler handler2 = androidComposeView.getHandler();
                    if (handler2 != null) {
                        handler2.post(new PostAction(runnable, (byte) 0));
                        break;
                    }
                }
                break;
            case 1:
                w51 focusEvent = (w51) p1;
                i61 focusOwner = androidComposeView.getFocusOwner();
                int i = focusEvent.direction;
                ((l61) focusOwner).moveFocus(i, false);
                break;
            case 2:
                return androidComposeView.getSavedStateRegistry();
            case 3:
                return androidComposeView.getScrollCaptureInProgress();
            case 4:
                return androidComposeView.getInputModeManager_2();
            case 5:
                return androidComposeView.getTextInputService();
            case 6:
                return androidComposeView.getSoftwareKeyboardController();
            case 7:
                return androidComposeView.getTextToolbar();
            default:
                return androidComposeView.getPointerIconService();
        }
        return unit;
    }
}
