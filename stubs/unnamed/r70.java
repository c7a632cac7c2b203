// Stand-in for Guava's CompactHashMap (obfuscated name r70), always in the form Guava switches to under hash flooding:
// its table field (a) holds a java.util.LinkedHashMap that keeps every entry in insertion order (delegateOrNull, b()),
// and its array storage (entries h(), keys i(), values j()) stays unallocated. Its entry and key sets are MapViewSet.
package unnamed;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class r70 extends AbstractMap {
    /** removeHelper's answer when the key is absent (NOT_FOUND). */
    public static final Object j = new Object();

    /** The hash table, here the delegate map. */
    public Object a = new LinkedHashMap();

    /** Metadata: the hash table's bit count (low 5 bits) and a modification count above them. */
    public int e;

    /** The entry count of the array storage (the delegate keeps its own). */
    public int f;

    /** delegateOrNull: the map holding the entries when the table is one. */
    public final Map b() {
        return a instanceof Map ? (Map) a : null;
    }

    /** hashTableMask. */
    public final int c() {
        return (1 << (e & 31)) - 1;
    }

    /** indexOf(key) in the array storage: -1, none being allocated. */
    public final int d(Object key) {
        return -1;
    }

    /** moveLastEntry(dstIndex, mask): there is no array storage to move within. */
    public final void e(int dstIndex, int mask) {
        throw new IllegalStateException("no array storage");
    }

    /** needsAllocArrays: whether the table is yet to be made. */
    public final boolean f() {
        return a == null;
    }

    /** removeHelper(key): the removed value, or NOT_FOUND (j). */
    public final Object g(Object key) {
        Map delegate = b();
        return delegate != null && delegate.containsKey(key) ? delegate.remove(key) : j;
    }

    /** The entries array (unallocated). */
    public final int[] h() {
        return null;
    }

    /** The keys array (unallocated). */
    public final Object[] i() {
        return null;
    }

    /** The values array (unallocated). */
    public final Object[] j() {
        return null;
    }

    @Override
    public Object get(Object key) {
        return b().get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        e += 32;
        return b().put(key, value);
    }

    @Override
    public Object remove(Object key) {
        e += 32;
        return b().remove(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return b().containsKey(key);
    }

    @Override
    public int size() {
        return b().size();
    }

    @Override
    public void clear() {
        e += 32;
        b().clear();
    }

    @Override
    public Set entrySet() {
        return new MapViewSet(this, (byte) 0);
    }

    @Override
    public Set keySet() {
        return new MapViewSet(this, (byte) 1);
    }
}
