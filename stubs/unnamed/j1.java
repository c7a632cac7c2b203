// Stand-in for Guava's AbstractMapBasedMultimap.KeySet (obfuscated name j1): the keys of a multimap's key -> values
// map (a) as a set, backed by that map: removing a key removes its values.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class j1 extends AbstractSet {
    /** The multimap's key -> values map (or a range of it). */
    public final Map a;

    public j1(il2 owner, Map map) {
        this.a = map;
    }

    @Override
    public Iterator iterator() {
        return a.keySet().iterator();
    }

    @Override
    public int size() {
        return a.size();
    }

    @Override
    public boolean contains(Object key) {
        return a.containsKey(key);
    }

    @Override
    public boolean remove(Object key) {
        return a.keySet().remove(key);
    }

    @Override
    public void clear() {
        a.clear();
    }
}
