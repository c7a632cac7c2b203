// Stand-in for kotlinx.collections.immutable's TrieNodeEntriesIterator, renamed: yields each entry as an immutable Map.Entry.
package unnamed;

import java.util.AbstractMap;

public final class EntryCursorImpl extends EntryCursor {
    @Override
    public Object next() {
        int i = index++;
        return new AbstractMap.SimpleImmutableEntry(node.keys[i], node.values[i]);
    }
}
