/*
 * Maps int keys to objects with two parallel arrays kept sorted by key over the first size slots,
 * so inserts go through binary search. put overwrites an existing key, reuses a slot marked
 * Deleted.DELETED at the insertion point, or shifts later entries up and grows both arrays
 * together. clone gives the copy its own arrays.
 */
package unnamed;

import java.util.Arrays;

public final class SparseObjectArray implements Cloneable {

    public int[] keys;
    public Object[] values;
    public int size;

    /**
     * Capacity is the smallest 2^n - 12 of at least 40, divided by 4: 20 is too small, 52 fits, so
     * both arrays start with 13 slots.
     */
    public SparseObjectArray(int i) {
        // Smallest (2^n - 12) byte count of at least 40, measured in int slots
        int byteSize = 40;
        for (int shift = 4; shift < 32; shift++) {
            int candidate = (1 << shift) - 12;
            if (40 <= candidate) {
                byteSize = candidate;
                break;
            }
        }
        int idx = byteSize / 4;
        keys = new int[idx];
        values = new Object[idx];
    }

    @Override
    public SparseObjectArray clone() {
        try {
            SparseObjectArray sparseObjectArray = (SparseObjectArray) super.clone();
            // Copying the arrays keeps puts on the copy out of the original; the stored values
            // themselves stay shared.
            sparseObjectArray.keys = keys.clone();
            sparseObjectArray.values = values.clone();
            return sparseObjectArray;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void put(int i, Object obj) {
        int binarySearch = ArrayBinarySearch.binarySearch(keys, size, i);
        if (binarySearch >= 0) {
            values[binarySearch] = obj;
            return;
        }
        // A negative search result is the complement of the insertion point: -3 gives 2.
        int i2 = ~binarySearch;
        if (i2 < size && values[i2] == Deleted.DELETED) {
            keys[i2] = i;
            values[i2] = obj;
            return;
        }
        int i3 = size;
        if (i3 >= keys.length) {
            // Growth uses the same rule on 4 * (size + 1): with 13 entries that is 56, the next
            // 2^n - 12 is 116, so capacity becomes 29.
            int idealByteArraySize = 4 * (i3 + 1);
            for (int shift = 4; shift < 32; shift++) {
                int candidate = (1 << shift) - 12;
                if (idealByteArraySize <= candidate) {
                    idealByteArraySize = candidate;
                    break;
                }
            }
            int newLength = idealByteArraySize / 4;
            keys = Arrays.copyOf(keys, newLength);
            values = Arrays.copyOf(values, newLength);
        }
        int i4 = size - i2;
        // Inserting at the end needs no shift; otherwise entries from the insertion point up move
        // one slot right to keep keys sorted.
        if (i4 != 0) {
            int[] iArr = keys;
            ArrayCopyUtils.shiftInts(i2 + 1, i2, size, iArr, iArr);
            Object[] objArr = values;
            ArrayCopyUtils.shiftObjects(i2 + 1, i2, size, objArr, objArr);
        }
        keys[i2] = i;
        values[i2] = obj;
        size++;
    }

    public Object valueAt(int i) {
        if (i >= values.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        return values[i];
    }

    public String toString() {
        if (size <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(size * 28);
        sb.append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(keys[i]);
            sb.append('=');
            Object valueAt = valueAt(i);
            // A map stored in itself prints as a marker instead of recursing forever.
            if (valueAt != this) {
                sb.append(valueAt);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
