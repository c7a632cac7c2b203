package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Mutable map over a persistent node tree. Writes go through the mutable* node calls with this map
 * as owner, and snapshot() hands out an immutable MapRoot of the current contents.
 */
public class PersistentHashMap extends AbstractMap implements Map, PersistentMapApi {
  public MapNode node;
  public int size;
  public int modCount;
  public Object replaced;

  // Ownership token handed to the nodes on writes; replaced whenever a new
  // root is taken, so nodes shared with that root are copied on the next write.
  public BodyFactory owner;
  public MapRoot root;

  public PersistentHashMap(MapRoot root) {
    this.root = root;
    this.owner = new BodyFactory((byte) 2);
    this.node = root.node;
    this.size = root.size;
  }

  // Returns a root for the current contents. If the node changed since the
  // cached root was made, a new root and a fresh owner are created.
  public MapRoot snapshot() {
    if (this.node != this.root.node) {
      this.owner = new BodyFactory((byte) 2);
      this.root = new MapRoot(this.node, this.size);
    }
    return this.root;
  }

  public MapRoot getSnapshot() {
    return snapshot();
  }

  // Sets the size and counts a modification.
  public final void setSize(int n) {
    this.size = n;
    this.modCount = this.modCount + 1;
  }

  public final int size() {
    return this.size;
  }

  public final void clear() {
    this.node = MapNode.EMPTY;
    setSize(0);
  }

  public Object get(Object key) {
    // A null key hashes to 0, the same as a key whose hashCode() is 0.
    int hh = key == null ? 0 : key.hashCode();
    return this.node.get(hh, 0, key);
  }

  public boolean containsKey(Object key) {
    int hh = key == null ? 0 : key.hashCode();
    return this.node.containsKey(hh, 0, key);
  }

  // The node stores the previous value in `replaced` while it walks.
  public final Object put(Object key, Object value) {
    // Cleared first so that putting a new key returns null, not a value left over from an earlier
    // call.
    this.replaced = null;
    int hh = key == null ? 0 : key.hashCode();
    this.node = this.node.mutablePut(hh, key, value, 0, this);
    return this.replaced;
  }

  public Object remove(Object key) {
    this.replaced = null;
    int hh = key == null ? 0 : key.hashCode();
    MapNode n = this.node.mutableRemove(hh, key, 0, this);
    // A null result means the tree became empty, so `node` is never left null.
    this.node = n == null ? MapNode.EMPTY : n;
    return this.replaced;
  }

  public final Collection values() {
    return new ValuesView(this);
  }

  public final boolean remove(Object key, Object value) {
    int count = this.size;
    int hh = key == null ? 0 : key.hashCode();
    MapNode removed = this.node.mutableRemoveEntry(hh, key, value, 0, this);
    this.node = removed == null ? MapNode.EMPTY : removed;
    // True only if the walk changed the size, that is, only when the key was present with a
    // matching value.
    return !(count == this.size);
  }

  public final Set keySet() {
    return new MapView(this, (byte) 1);
  }

  public final Set entrySet() {
    return new MapView(this, (byte) 0);
  }

  // A MapRoot, or another map of this kind, is merged node by node; any
  // other map falls back to AbstractMap's per-entry put().
  public final void putAll(Map other) {
    MapRoot source = (other instanceof MapRoot) ? (MapRoot) other : null;
    if (source == null) {
      PersistentHashMap phm = (other instanceof PersistentHashMap) ? (PersistentHashMap) other : null;
      if (phm != null) source = phm.snapshot();
    }
    if (source != null) {
      RemovalCounter diff = new RemovalCounter();
      diff.count = 0;
      int mySize = this.size;
      this.node = this.node.mutablePutAll(source.node, 0, diff, this);
      // The overlap count is subtracted once. For example, 3 own entries and 2 source entries with
      // 1 shared key, so diff.count is 1, give 3 + 2 - 1 = 4.
      int delta = source.size + mySize - diff.count;
      // An unchanged size leaves modCount alone.
      if (!(mySize == delta)) {
        setSize(delta);
      }
      return;
    }
    super.putAll(other);
  }
}
