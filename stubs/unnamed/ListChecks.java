// Stand-in for Compose runtime's list index checks, renamed.
package unnamed;

import java.util.List;

public abstract class ListChecks {
    public static void checkIndex(int index, List list) {
        int size = list.size();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.");
        }
    }

    public static void checkRange(int fromIndex, int toIndex, List list) {
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("Indices are out of order. fromIndex (" + fromIndex + ") is greater than toIndex (" + toIndex + ").");
        }
        if (fromIndex < 0) {
            throw new IndexOutOfBoundsException("fromIndex (" + fromIndex + ") is less than 0.");
        }
        if (toIndex > list.size()) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is more than than the list size (" + list.size() + ")");
        }
    }
}
