// Stand-in for kotlin's EnumEntriesList (an enum's entries), renamed: the constants as an immutable list in declaration order.
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;

public final class EnumEntriesList extends AbstractList<Object> {
    private final Object[] entries;

    public EnumEntriesList(Object[] entries) {
        this.entries = entries.clone();
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }

    @Override
    public Iterator<Object> iterator() {
        return new EntriesIterator(this);
    }
}
