/*
 * Read-only random-access list backed directly by an array of enum constants. Membership and index
 * lookups rely on each constant being stored at its own ordinal position.
 */
package unnamed;

import java.io.Serializable;
import java.util.RandomAccess;

public final class EnumList extends AbstractItemList implements IndexedList, RandomAccess, Serializable {
    public final Enum[] values;

    public EnumList(Enum[] values) {
        super(0);
        this.values = values;
    }

    @Override
    public int getSize() {
        return values.length;
    }

    @Override
    public boolean contains(Object element) {
        // Non-enum values can never be elements, so they are rejected before any array access.
        if (!(element instanceof Enum value)) {
            return false;
        }

        // Instead of scanning, it reads the slot at the element's ordinal and compares by
        // identity, so the result depends on the array being ordered by ordinal.
        return ArrayCopyUtils.elementAt(value.ordinal(), values) == value;
    }

    @Override
    public Object get(int index) {
        int size = getSize();
        if (index < 0 || index >= size) {
            KeyCreatorFactory.fail(ColorFormatter.formatIndexMessage(index, size, "index: ", ", size: "));
            return null;
        }
        return values[index];
    }

    @Override
    public int indexOf(Object element) {
        if (!(element instanceof Enum value)) {
            return -1;
        }

        int index = value.ordinal();
        if (ArrayCopyUtils.elementAt(index, values) != value) {
            return -1;
        }

        return index;
    }

    @Override
    public int lastIndexOf(Object element) {
        if (!(element instanceof Enum value)) {
            return -1;
        }

        // This matches indexOf, since each constant can occupy only its ordinal slot and so
        // appears at most once.
        int index = value.ordinal();
        if (ArrayCopyUtils.elementAt(index, values) != value) {
            return -1;
        }

        return index;
    }
}
