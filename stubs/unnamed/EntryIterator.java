// Stand-in for kotlinx.collections.immutable's PersistentHashMapBaseIterator, renamed: walks a trie depth first
// with one cursor per level.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class EntryIterator implements Iterator {
    private final EntryCursor[] path;
    private int level;
    private boolean ready;

    public EntryIterator(MapNode root, EntryCursor[] path) {
        this.path = path;
        path[0].reset(root);
    }

    private boolean advance() {
        while (level >= 0) {
            EntryCursor cursor = path[level];
            if (!cursor.skipFree()) {
                level--;
            } else if (cursor.atEntry()) {
                return true;
            } else {
                MapNode child = cursor.child();
                path[++level].reset(child);
            }
        }
        return false;
    }

    @Override
    public boolean hasNext() {
        if (!ready) {
            ready = advance();
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        return path[level].next();
    }
}
