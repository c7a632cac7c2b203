// Stand-in for the settings page's close action of its rename dialog (R8-merged kind 1), renamed: hides the dialog and gives focus back to its row.
package unnamed;

public final class SyncCallback implements ZeroArgFunction {
    public final FocusRequestHandle row;
    public final MutableStateHolder shown;
    public final byte kind;

    public SyncCallback(FocusRequestHandle row, MutableStateHolder shown, byte kind) {
        this.row = row;
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        shown.setValue(Boolean.FALSE);
        row.trigger();
        return kotlin.Unit.INSTANCE;
    }
}
