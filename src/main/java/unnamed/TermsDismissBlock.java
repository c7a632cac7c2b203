package unnamed;

import kotlin.Unit;

/** Closes the membership screen's terms dialog (kind 0): hides it and marks it as opened once, so focus goes back to the terms button. */
public final class TermsDismissBlock implements ZeroArgFunction {
    public final MutableStateHolder termsVisible;
    public final MutableStateHolder termsOpened;
    public final byte kind;

    public TermsDismissBlock(MutableStateHolder termsVisible, MutableStateHolder termsOpened, byte kind) {
        this.termsVisible = termsVisible;
        this.termsOpened = termsOpened;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        termsVisible.setValue(Boolean.FALSE);
        termsOpened.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
