package unnamed;

import kotlin.Unit;

/** Closes the membership screen's notice dialog (kind 0): hides it and gives focus back to the notice line. */
public final class NoticeDismissBlock implements ZeroArgFunction {
    public final FocusRequestHandle noticeFocus;
    public final MutableStateHolder noticeVisible;
    public final byte kind;

    public NoticeDismissBlock(FocusRequestHandle noticeFocus, MutableStateHolder noticeVisible, byte kind) {
        this.noticeFocus = noticeFocus;
        this.noticeVisible = noticeVisible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        noticeVisible.setValue(Boolean.FALSE);
        noticeFocus.requestFocus();
        return Unit.INSTANCE;
    }
}
