package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The membership panel's initial-focus effect (run again for each section): right after the terms dialog closed, focus goes
 * back to the terms button; else, when the panel is asked to take focus (requestFocus), it goes to the header for lifetime
 * members and to the initial target otherwise, and onFocusTaken is told.
 */
public final class InitialFocusEffect implements TwoArgFunction {
    public final boolean requestFocus;
    public final boolean isLifetime;
    public final FocusRequestHandle initialFocus;
    public final FocusRequestHandle buttonFocus;
    public final FocusRequestHandle headerFocus;
    public final ZeroArgFunction onFocusTaken;
    public final MutableStateHolder termsOpened;

    public InitialFocusEffect(boolean requestFocus, boolean isLifetime, FocusRequestHandle initialFocus, FocusRequestHandle buttonFocus,
            FocusRequestHandle headerFocus, ZeroArgFunction onFocusTaken, MutableStateHolder termsOpened, Continuation completion) {
        this.requestFocus = requestFocus;
        this.isLifetime = isLifetime;
        this.initialFocus = initialFocus;
        this.buttonFocus = buttonFocus;
        this.headerFocus = headerFocus;
        this.onFocusTaken = onFocusTaken;
        this.termsOpened = termsOpened;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        if ((Boolean) termsOpened.getValue()) {
            termsOpened.setValue(Boolean.FALSE);
            buttonFocus.requestFocus();
        } else if (requestFocus) {
            (isLifetime ? headerFocus : initialFocus).requestFocus();
            if (onFocusTaken != null) {
                onFocusTaken.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
