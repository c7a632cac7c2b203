// Stand-in for kotlin's FilteringSequence iterator (obfuscated name): looks ahead to the next accepted element.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class k31 implements Iterator {
    public final l31 owner;
    public final Iterator source;
    public boolean ready;
    public Object nextItem;

    public k31(l31 owner) {
        this.owner = owner;
        this.source = owner.sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        while (!ready && source.hasNext()) {
            Object item = source.next();
            // Keeps only true results, whereas kotlin's version compares each with a sendWhen
            // flag, which filterNot sets false.
            if ((Boolean) owner.predicate.invoke(item)) {
                nextItem = item;
                ready = true;
            }
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        Object item = nextItem;
        nextItem = null;
        return item;
    }
}
