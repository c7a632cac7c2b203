// Stand-in for a settings item's position callback (R8-merged kind 6), renamed: onGloballyPositioned stores the item's layout coordinates in its state.
package unnamed;

import kotlin.Unit;

public final class ItemTask implements OneArgFunction {
    private final MutableStateHolder coordinates;

    public ItemTask(MutableStateHolder coordinates, byte kind) {
        this.coordinates = coordinates;
    }

    @Override
    public Object invoke(Object layoutCoordinates) {
        coordinates.setValue(layoutCoordinates);
        return Unit.INSTANCE;
    }
}
