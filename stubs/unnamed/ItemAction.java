// Stand-in for the settings page's R8-merged close actions of its sub-screens (kinds 2-3 the log screen, 4-5 the device screen, 6-7 the third screen; the even kind on back press, the odd one from the screen), renamed: hides the screen, records it as the source and asks for focus to return.
package unnamed;

public final class ItemAction implements ZeroArgFunction {
    public final MutableStateHolder screenShown;
    public final MutableStateHolder source;
    public final MutableStateHolder refocus;
    public final byte kind;

    public ItemAction(MutableStateHolder screenShown, MutableStateHolder source, MutableStateHolder refocus, byte kind) {
        this.screenShown = screenShown;
        this.source = source;
        this.refocus = refocus;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        screenShown.setValue(Boolean.FALSE);
        source.setValue(kind <= 3 ? ItemSource.LOGS : kind <= 5 ? ItemSource.DEVICE : ItemSource.PIN);
        refocus.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
