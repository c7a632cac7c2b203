// Stand-in for kotlin's FlatteningSequence iterator (obfuscated name): walks the items of each element in turn.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class a31 implements Iterator {
    public final b41 owner;
    public final Iterator outer;
    public Iterator items;

    public a31(b41 owner) {
        this.owner = owner;
        this.outer = owner.sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        while (items == null || !items.hasNext()) {
            if (!outer.hasNext()) {
                return false;
            }
            items = (Iterator) owner.iterator.invoke(owner.transformer.invoke(outer.next()));
        }
        return true;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return items.next();
    }
}
