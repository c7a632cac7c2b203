// Stand-in for Guava's AbstractIndexedListIterator (an ImmutableList's list iterator), renamed: walks a list by index, read-only.
package unnamed;

import com.google.common.collect.UnmodifiableListIterator;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Takes any starting position without checking it, unlike Guava's AbstractIndexedListIterator,
 * which throws IndexOutOfBoundsException for one outside the list.
 */
public final class IndexedIterator extends UnmodifiableListIterator<Object> {
    private final List<?> list;
    private int position;

    public IndexedIterator(List<?> list, int position) {
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(position++);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return list.get(--position);
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }
}
