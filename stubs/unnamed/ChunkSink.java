// Stand-in for the iterator of kotlin's SubSequence, renamed: skips the source up to startIndex, then yields up to endIndex.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ChunkSink implements Iterator, KMarkerIterator {
    private final SequenceSlice slice;
    private final Iterator iterator;
    private int position;

    public ChunkSink(SequenceSlice slice) {
        this.slice = slice;
        this.iterator = slice.source.iterator();
    }

    private void skipToStart() {
        while (position < slice.startIndex && iterator.hasNext()) {
            iterator.next();
            position++;
        }
    }

    @Override
    public boolean hasNext() {
        skipToStart();
        return position < slice.endIndex && iterator.hasNext();
    }

    @Override
    public Object next() {
        skipToStart();
        if (position >= slice.endIndex) {
            throw new NoSuchElementException();
        }
        position++;
        return iterator.next();
    }
}
