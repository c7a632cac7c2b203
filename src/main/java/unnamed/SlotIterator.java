/*
 * Read-only iterator over records in an f14 table's int slots, from a start index up to an end
 * bound. Each record spans five ints, and the fourth int holds the step to the next record. Any
 * change to the table's modCount after creation fails the next call to next().
 */
package unnamed;

import java.util.Iterator;

public final class SlotIterator implements Iterator, KMarkerIterator {
    public final int end;
    public int index;
    public final int modCount;
    public final f14 table;

    public SlotIterator(f14 arrayTable, int i, int i2) {
        this.table = arrayTable;
        this.end = i2;
        this.index = i;
        // The modCount captured here is passed on to each TableEntry and checked on every call to
        // next().
        this.modCount = arrayTable.modCount;
        if (arrayTable.frozen) {
            ConcurrentGuard.fail();
        }
    }

    public final boolean hasNext() {
        return this.index < this.end;
    }

    public final Object next() {
        f14 arrayTable = this.table;
        if (arrayTable.modCount != this.modCount) {
            ConcurrentGuard.fail();
        }
        int i = this.index;
        // For example, at index 2 the step is read from slots[13]. If that value is 4, the next
        // index is 6. hasNext compares only against end, so a step of 0 would repeat the same
        // index.
        this.index = arrayTable.slots[(i * 5) + 3] + i;
        return new TableEntry(arrayTable, i, this.modCount);
    }

    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
