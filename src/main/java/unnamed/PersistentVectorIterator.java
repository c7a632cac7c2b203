/*
 * Bidirectional iterator over a trie of 32-slot nodes, where each level consumes 5 index bits.
 * segments holds the node path from the root to the current leaf. next and previous move the
 * position, then rebuild only the levels whose node changed.
 */
package unnamed;

public final class PersistentVectorIterator extends e1 {
    public int size;
    public Object[] segments;
    public boolean atEnd;

    public PersistentVectorIterator(Object[] root, int index, int size, int segmentCount) {
        super(index, size);
        this.size = segmentCount;
        this.segments = new Object[segmentCount];
        // Starting at the end leaves no element at index, so the path is built for the last
        // element instead. For example, index = size = 40 aligns to element 39.
        this.atEnd = (index == size) != false;
        this.segments[0] = root;
        alignPath(index - (atEnd ? 1 : 0), 1);
    }

    public final Object currentElement() {
        // The low five bits pick the slot in the leaf; for example, position 37 gives slot 5.
        int index = a & 31;
        Object segment = segments[size - 1];
        segment.getClass();
        return ((Object[]) segment)[index];
    }

    public final void alignPath(int index, int currentSize) {
        // Each loop pass descends one level, from the deepest already-valid node, reducing the
        // shift by 5.
        int shift = (size - currentSize) * 5;
        while (currentSize < size) {
            Object[] localSegments = this.segments;
            Object parent = localSegments[currentSize - 1];
            parent.getClass();
            localSegments[currentSize] = ((Object[]) parent)[dd1.o(index, shift)];
            shift -= 5;
            currentSize++;
        }
    }

    public final void rewindPath(int level) {
        int shift = 0;
        // Each 5-bit group in the position that matches level (0 after next, 31 after previous)
        // means one more level crossed a node boundary, and only those levels are rebuilt.
        while (dd1.o(a, shift) == level) {
            shift += 5;
        }
        if (shift > 0) {
            int positionAtLevel = size - 1 - (shift / 5);
            alignPath(a, positionAtLevel + 1);
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            Object elem = currentElement();
            a++;
            // At the end the path is left on the last leaf and atEnd is set, so previous can
            // return that element without realigning.
            if (a == b) {
                atEnd = true;
                return elem;
            }
            rewindPath(0);
            return elem;
        }
        ty.o();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            a--;
            if (atEnd) {
                atEnd = false;
                return currentElement();
            }
            rewindPath(31);
            return currentElement();
        }
        ty.o();
        return null;
    }
}
