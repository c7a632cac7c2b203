// Stand-in for the forced-update dialog's effect lambda (R8-merged kind 5), renamed: LaunchedEffect(Unit) { focusRequester.requestFocus() }, so the confirm button takes the focus.
package unnamed;

import kotlin.Unit;

public final class ContentHolder implements TwoArgFunction {
    private final FocusRequestHandle focusRequester;

    public ContentHolder(FocusRequestHandle focusRequester, Object completion, byte kind) {
        this.focusRequester = focusRequester;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        focusRequester.trigger();
        return Unit.INSTANCE;
    }
}
