// Stand-in for the settings page's dismiss action of its startup-mode dialog (R8-merged kind 1), renamed: hides the dialog.
package unnamed;

public final class ClickHandler implements ZeroArgFunction {
    public final MutableStateHolder shown;
    public final byte kind;

    public ClickHandler(MutableStateHolder shown, byte kind) {
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        shown.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
