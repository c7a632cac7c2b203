// Stand-in for a settings item's anchor provider (R8-merged kind 5), renamed: hands the item's stored layout coordinates to the renderer drawn beside it.
package unnamed;

public final class ItemClickAction implements ZeroArgFunction {
    private final MutableStateHolder coordinates;

    public ItemClickAction(MutableStateHolder coordinates, byte kind) {
        this.coordinates = coordinates;
    }

    @Override
    public Object invoke() {
        return coordinates.getValue();
    }
}
