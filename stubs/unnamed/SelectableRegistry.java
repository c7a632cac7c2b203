// Stand-in for Compose foundation's SelectionRegistrarImpl, renamed: the selectables of a selection container (by
// id too) and each one's part of the selection (subselections, by selectable id).
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class SelectableRegistry {
    public final ArrayList<SelectableText> selectables = new ArrayList<>();
    public final HashMap<Long, SelectableText> selectablesById = new HashMap<>();
    public final SelectionMap subselections = new SelectionMap();

    public SelectionMap selections() {
        return subselections;
    }

    /** The selectables in reading order of their place in the container: top to bottom, then left to right. */
    public ArrayList<SelectableText> sortedSelectables(LayoutPosition container) {
        selectables.sort((a, b) -> {
            long first = positionIn(container, a);
            long second = positionIn(container, b);
            float firstY = Float.intBitsToFloat((int) first);
            float secondY = Float.intBitsToFloat((int) second);
            if (firstY == secondY) {
                return Float.compare(Float.intBitsToFloat((int) (first >> 32)), Float.intBitsToFloat((int) (second >> 32)));
            }
            return Float.compare(firstY, secondY);
        });
        return selectables;
    }

    private static long positionIn(LayoutPosition container, SelectableText selectable) {
        LayoutPosition coordinates = selectable.getLayoutPosition();
        return coordinates == null ? 0L : container.localPositionOf(coordinates, 0L);
    }

    /** selectableMap: the selectables by id. */
    public HashMap<Long, SelectableText> getSelectableMap() {
        return selectablesById;
    }
}
