// Stand-in for the iterator over an mn (obfuscated name kn): its elements in order; remove() drops the last one given.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class kn implements Iterator {
    private final mn owner;
    private int index;
    private boolean canRemove;

    public kn(mn owner) {
        this.owner = owner;
    }

    @Override
    public boolean hasNext() {
        return index < owner.c;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        canRemove = true;
        return owner.elements.get(index++);
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        canRemove = false;
        owner.elements.remove(--index);
        owner.c--;
    }
}
