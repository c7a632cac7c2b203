/*
 * Composes the confirm button as a label showing the platform's OK string. Its modifier attaches
 * the stored focus requester and then a click handler, a MainScreenAction on the view model with
 * byte 0. The changed argument is not read.
 */
package unnamed;

import io.github.torlabex.airplay.viewmodel.MainViewModel;
import kotlin.Unit;

/** The device dialog's confirm button (kind 4): "OK", focused through the dialog's requester, dismisses the dialog. */
public final class DialogButtonContent implements TwoArgFunction {
    public final FocusRequestHandle focus;
    public final MainViewModel viewModel;
    public final byte kind;

    public DialogButtonContent(FocusRequestHandle focus, MainViewModel viewModel, byte kind) {
        this.focus = focus;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p0, Object changed) {
        Composer composer = (Composer) p0;
        // focusRequester wraps EMPTY first and clickable wraps that result, so both the focus
        // request and the click land on the same label.
        MainScreenParts.label(MainScreenParts.string(composer, android.R.string.ok),
                UiHelpers.clickable(ColorKt.focusRequester(ModifierChain.EMPTY, focus), null, null, true, null,
                        new MainScreenAction(viewModel, (byte) 0), 0), composer);
        return Unit.INSTANCE;
    }
}
