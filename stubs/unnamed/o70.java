// Stand-in for Guava's CompactHashMap iterator over its array storage (obfuscated name o70): kind 0 gives keys, kind
// 1 entries, in index order over the f entries of the keys (i()) and values (j()) arrays.
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class o70 implements Iterator {
    private final r70 map;
    private final byte kind;
    private int index;

    public o70(r70 map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < map.f;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int current = index++;
        Object key = map.i()[current];
        return kind == 0 ? key : new AbstractMap.SimpleImmutableEntry(key, map.j()[current]);
    }
}
