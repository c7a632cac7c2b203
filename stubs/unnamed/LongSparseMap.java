// Stand-in for androidx.collection's MutableLongObjectMap, renamed: values by long key in open-addressed slots. keys and
// values are by slot; metadata packs one control byte per slot, eight to a long (0x80 empty, 0xFE deleted, 0xFF the
// sentinel after the last slot, else the low 7 bits of the key's hash), so a reader can walk the occupied slots.
package unnamed;

import java.util.Arrays;

public final class LongSparseMap {
    private static final long EMPTY = 0x80L;
    private static final long SENTINEL = 0xFFL;

    public long[] keys;
    public Object[] values;
    public long[] metadata;
    public int size;
    private int capacity;

    public LongSparseMap(int initialCapacity) {
        // A requested capacity of 0 still gives 7 slots here, where androidx.collection keeps
        // capacity 0 and allocates only on the first insert.
        init(Math.max(7, Integer.highestOneBit(Math.max(initialCapacity, 1) * 8 / 7) * 2 - 1));
    }

    private void init(int newCapacity) {
        capacity = newCapacity;
        keys = new long[newCapacity];
        values = new Object[newCapacity];
        metadata = new long[(newCapacity + 1 + 7 + 7) / 8];
        Arrays.fill(metadata, 0x8080808080808080L);
        writeControl(newCapacity, SENTINEL);
        size = 0;
    }

    private static int hash(long key) {
        int h = Long.hashCode(key) * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    private long control(int slot) {
        return (metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFFL;
    }

    private void writeControl(int slot, long value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | (value << shift);
    }

    private int find(long key) {
        int h = hash(key);
        long h2 = h & 0x7F;
        // Probes one slot at a time, wrapping by modulo, where androidx.collection scans groups of
        // eight control bytes with growing strides.
        for (int i = 0, slot = (h >>> 7) % capacity; i < capacity; i++, slot = (slot + 1) % capacity) {
            long c = control(slot);
            if (c == EMPTY) {
                return -1;
            }
            if (c == h2 && keys[slot] == key) {
                return slot;
            }
        }
        return -1;
    }

    public Object get(long key) {
        int slot = find(key);
        return slot < 0 ? null : values[slot];
    }

    public void set(long key, Object value) {
        int slot = find(key);
        if (slot >= 0) {
            values[slot] = value;
            return;
        }
        if ((size + 1) * 8 > capacity * 7) {
            long[] oldKeys = keys;
            Object[] oldValues = values;
            int oldCapacity = capacity;
            long[] oldMetadata = metadata;
            init(capacity * 2 + 1);
            for (int i = 0; i < oldCapacity; i++) {
                if (((oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0x80L) == 0) {
                    set(oldKeys[i], oldValues[i]);
                }
            }
        }
        int h = hash(key);
        int free = (h >>> 7) % capacity;
        while ((control(free) & 0x80L) == 0) {
            free = (free + 1) % capacity;
        }
        keys[free] = key;
        values[free] = value;
        writeControl(free, h & 0x7F);
        size++;
    }

    public void clear() {
        Arrays.fill(metadata, 0x8080808080808080L);
        writeControl(capacity, SENTINEL);
        Arrays.fill(values, null);
        size = 0;
    }
}
