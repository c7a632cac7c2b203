// Stand-in for Compose UI's PointerIdArray, renamed: the ids of the pointers that hit a node (each once).
package unnamed;

import java.util.Arrays;

public final class PointerIdArray {
    private long[] ids = new long[2];
    public int size;

    public boolean add(long id) {
        if (contains(id)) {
            return false;
        }
        if (size == ids.length) {
            ids = Arrays.copyOf(ids, size * 2);
        }
        ids[size++] = id;
        return true;
    }

    public boolean remove(long id) {
        for (int i = 0; i < size; i++) {
            if (ids[i] == id) {
                System.arraycopy(ids, i + 1, ids, i, size - i - 1);
                size--;
                return true;
            }
        }
        return false;
    }

    public boolean contains(long id) {
        for (int i = 0; i < size; i++) {
            if (ids[i] == id) {
                return true;
            }
        }
        return false;
    }

    public long get(int index) {
        return ids[index];
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void clear() {
        size = 0;
    }
}
