/*
 * Holds an array of entries and a presentation time in microseconds. The sentinel set by the
 * varargs-only constructor means no time, and toString leaves it out. appendEntries and concat
 * return new sequences and leave this one's array as it is.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

import com.google.common.primitives.Longs;

public final class EntrySequence {
    public final long presentationTimeUs;
    public final Entry[] entries;

    public EntrySequence(List list) {
        this((Entry[]) list.toArray(new Entry[0]));
    }

    /**
     * Returns this when nothing is added. Otherwise it copies into a new array, keeping
     * presentationTimeUs: 2 existing entries plus 3 give a length-5 array with the new ones at
     * indexes 2 to 4.
     */
    public final EntrySequence appendEntries(Entry... entryArr) {
        if (entryArr.length == 0) {
            return this;
        }
        String tag = Assertions2.DEVICE;
        Entry[] entryArr2 = this.entries;
        Object[] copyOf = Arrays.copyOf(entryArr2, entryArr2.length + entryArr.length);
        System.arraycopy(entryArr, 0, copyOf, entryArr2.length, entryArr.length);
        return new EntrySequence(this.presentationTimeUs, (Entry[]) copyOf);
    }

    public final EntrySequence concat(EntrySequence entrySequence) {
        return entrySequence == null ? this : appendEntries(entrySequence.entries);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EntrySequence entrySequence = (EntrySequence) obj;
        // Entries are compared element by element, not by array identity.
        if (Arrays.equals(this.entries, entrySequence.entries)) {
            return this.presentationTimeUs == entrySequence.presentationTimeUs;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Longs.hashCode(this.presentationTimeUs) + (Arrays.hashCode(this.entries) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("entries=");
        sb.append(Arrays.toString(this.entries));
        long j = this.presentationTimeUs;
        sb.append(j == -9223372036854775807L ? "" : ", presentationTimeUs=" + j);
        return sb.toString();
    }

    /**
     * The array is stored as given, without a copy.
     */
    public EntrySequence(long j, Entry... entryArr) {
        this.presentationTimeUs = j;
        this.entries = entryArr;
    }

    public EntrySequence(Entry... entryArr) {
        this(-9223372036854775807L, entryArr);
    }
}
