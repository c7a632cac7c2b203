/*
 * Gives a Set view over a map, backed either by an r70 or by an mn according to the byte. For r70
 * views, every operation first asks collection.b() for a delegate Map. When one is returned, the
 * operation forwards to that map's entrySet or keySet. Otherwise it works on the r70's own index
 * lookups and arrays, through o70 iterators whose byte picks entries or keys. Clearing and removal
 * go to the backing r70, and the mn view uses AbstractSet defaults over a kn iterator.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

// setOp 0: entry view of an r70, 1: key view of an r70, otherwise: view over an mn
public final class MapViewSet extends AbstractSet {
    public final byte setOp;
    public final Map backing;

    public MapViewSet(Map backing, byte mode) {
        super();
        this.setOp = mode;
        this.backing = backing;
    }

    @Override
    public void clear() {
        byte op = this.setOp;
        switch (op) {
            case 0:
                ((r70) this.backing).clear();
                break;
            case 1:
                ((r70) this.backing).clear();
                break;
            default:
                super.clear();
                break;
        }
    }

    @Override
    public boolean contains(Object element) {
        byte op = this.setOp;
        switch (op) {
            case 0: {
                r70 collection = (r70) this.backing;
                Map b = collection.b();
                if (b != null) {
                    return b.entrySet().contains(element);
                }
                // Without a delegate only a Map.Entry can match. d() gives the key's slot, and the
                // value at that slot of j() is tested against the entry's value with sc0.n. A slot
                // of -1 or any non-entry element yields false.
                if ((element instanceof Map.Entry)) {
                    Map.Entry entry = (Map.Entry) element;
                    int d = collection.d(entry.getKey());
                    if (d != -1 && sc0.n(collection.j()[d], entry.getValue())) {
                        return true;
                    }
                }
                return false;
            }
            case 1:
                return ((r70) this.backing).containsKey(element);
            default:
                return super.contains(element);
        }
    }

    @Override
    public final Iterator iterator() {
        byte op = this.setOp;
        switch (op) {
            case 0: {
                r70 collection = (r70) this.backing;
                Map b = collection.b();
                return b != null ? b.entrySet().iterator() : new o70(collection, (byte) 1);
            }
            case 1: {
                r70 collection = (r70) this.backing;
                Map b = collection.b();
                return b != null ? b.keySet().iterator() : new o70(collection, (byte) 0);
            }
            default:
                return new kn((mn) this.backing);
        }
    }

    @Override
    public boolean remove(Object element) {
        byte op = this.setOp;
        switch (op) {
            case 0: {
                r70 collection = (r70) this.backing;
                Map b = collection.b();
                if (b != null) {
                    return b.entrySet().remove(element);
                }
                if ((element instanceof Map.Entry)) {
                    Map.Entry entry = (Map.Entry) element;
                    // When f() is true no search is made and the call falls through to false.
                    if (!collection.f()) {
                        int k = collection.c();
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        Object a = collection.a;
                        Objects.requireNonNull(a);
                        // Deleted.x receives the key, value, c() and the r70's arrays and returns
                        // a slot or -1. With -1 the map is left untouched and false is returned.
                        int d = Deleted.x(key, value, k, a, collection.h(), collection.i(), collection.j());
                        if (d != -1) {
                            // These three updates run only on a hit: e(d, k) on the slot, f
                            // lowered by one and e raised by 32.
                            collection.e(d, k);
                            collection.f--;
                            collection.e += 32;
                            return true;
                        }
                    }
                }
                return false;
            }
            case 1: {
                r70 collection = (r70) this.backing;
                Map b = collection.b();
                if (b != null) {
                    return b.keySet().remove(element);
                }
                // A removal is reported whenever g(element) returns anything other than the r70.j
                // sentinel.
                if (collection.g(element) != r70.j) {
                    return true;
                }
                return false;
            }
            default:
                return super.remove(element);
        }
    }

    @Override
    public final int size() {
        byte op = this.setOp;
        switch (op) {
            case 0:
                return ((r70) this.backing).size();
            case 1:
                return ((r70) this.backing).size();
            default:
                // The mn view's size is read from its field c rather than counted through the
                // iterator.
                return ((mn) this.backing).c;
        }
    }
}
