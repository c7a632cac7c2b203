// Stand-in for the startup-mode row's select action (R8-merged kind 2), renamed: hands the row's mode to the selection callback.
package unnamed;

public final class ItemStyleAction implements ZeroArgFunction {
    private final OneArgFunction onSelect;
    private final Object mode;

    public ItemStyleAction(OneArgFunction onSelect, Object mode, byte kind) {
        this.onSelect = onSelect;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        return onSelect.invoke(mode);
    }
}
