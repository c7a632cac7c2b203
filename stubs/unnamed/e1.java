// Stand-in for kotlinx.collections.immutable's AbstractListIterator, obfuscated name kept: a read-only list
// iterator over indices 0..b with the cursor at a.
package unnamed;

import java.util.ListIterator;

public abstract class e1 implements ListIterator {
    public int a;
    public int b;

    public e1(int index, int size) {
        this.a = index;
        this.b = size;
    }

    @Override
    public boolean hasNext() {
        return a < b;
    }

    @Override
    public boolean hasPrevious() {
        return a > 0;
    }

    @Override
    public int nextIndex() {
        return a;
    }

    @Override
    public int previousIndex() {
        return a - 1;
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
