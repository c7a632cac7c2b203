/*
 * Gives a view of the items of source from startIndex up to endIndex, with a length of endIndex
 * minus startIndex. Iteration is delegated to ChunkSink, and drop and take return narrower slices
 * over the same source.
 */
package unnamed;

import java.util.Iterator;

public final class SequenceSlice implements nv3, Takeable {
    public final nv3 source;
    public final int startIndex;
    public final int endIndex;

    public SequenceSlice(nv3 sequence, int startIndex, int endIndex) {
        this.source = sequence;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        // Checks run in the order start, end, then order, and each failure reports through
        // ErrorReporter and does not return normally.
        if (startIndex < 0) {
            ErrorReporter.raise(StringHelper.withInt(this.startIndex, "startIndex should be non-negative, but is "));
            throw null;
        }
        if (endIndex < 0) {
            ErrorReporter.raise(StringHelper.withInt(this.endIndex, "endIndex should be non-negative, but is "));
            throw null;
        }
        if (endIndex < startIndex) {
            ErrorReporter.raise(StringHelper.withRange(this.endIndex, this.startIndex, "endIndex should be not less than startIndex, but was ", " < "));
            throw null;
        }
    }

    @Override
    public nv3 drop(int count) {
        int end = this.endIndex;
        int start = this.startIndex;
        // For a slice from 2 to 10, dropping 3 gives 5 to 10, while dropping 8 or more returns
        // iw0.a instead of a slice.
        if (count >= end - start) {
            return iw0.a;
        }
        return new SequenceSlice(this.source, start + count, end);
    }

    @Override
    public Iterator iterator() {
        return new ChunkSink(this);
    }

    @Override
    public nv3 take() {
        int end = this.endIndex;
        int start = this.startIndex;
        // take always caps at 8 items: a slice of 20 becomes start to start+8, while one of 5 is
        // returned as is.
        if (8 >= end - start) {
            return this;
        }
        return new SequenceSlice(this.source, start, start + 8);
    }
}
