// Stand-in for androidx.collection's MutableScatterMap as its callers fill it, renamed: open-addressed keys and values; findIndex gives a key's slot, or ~slot of the free slot where it goes.
package unnamed;

import java.util.Objects;

public final class IndexedMap {
    public final Object[] keys;
    public final Object[] values;

    /** Room for at least capacity keys without growing (the table is kept at most half full). */
    public IndexedMap(int capacity) {
        int size = 8;
        while (size < capacity * 2) {
            size <<= 1;
        }
        keys = new Object[size];
        values = new Object[size];
    }

    public int findIndex(Object key) {
        int mask = keys.length - 1;
        int i = Objects.hashCode(key) * 0x9E3779B9 >>> 7 & mask;
        while (keys[i] != null) {
            if (keys[i].equals(key)) {
                return i;
            }
            i = (i + 1) & mask;
        }
        return ~i;
    }
}
