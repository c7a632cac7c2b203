// Stand-in for kotlinx.collections.immutable's TrieNode (bundled in Compose runtime), renamed: a 32-way hash trie
// node, five hash bits per level, collision lists below the last level; a node is edited in place only by the
// builder whose owner token it carries, else it is copied.
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class MapNode {
    public static final MapNode EMPTY = new MapNode(null, 32);
    static final int MAX_SHIFT = 30;
    static final byte FREE = 0;
    static final byte ENTRY = 1;
    static final byte CHILD = 2;

    private final BodyFactory owner;
    byte[] kinds;
    Object[] keys;
    Object[] values;
    MapNode[] children;
    int count;

    private MapNode(BodyFactory owner, int cells) {
        this.owner = owner;
        this.kinds = new byte[cells];
        this.keys = new Object[cells];
        this.values = new Object[cells];
        this.children = new MapNode[cells];
    }

    private static final class Result {
        boolean existed;
        Object old;
    }

    static int hashOf(Object key) {
        return key == null ? 0 : key.hashCode();
    }

    int cells() {
        return kinds.length;
    }

    private MapNode editable(BodyFactory by) {
        if (by != null && owner == by) {
            return this;
        }
        MapNode copy = new MapNode(by, 0);
        copy.kinds = kinds.clone();
        copy.keys = keys.clone();
        copy.values = values.clone();
        copy.children = children.clone();
        copy.count = count;
        return copy;
    }

    private static int cell(int hash, int shift) {
        return (hash >>> shift) & 31;
    }

    private int find(Object key) {
        for (int i = 0; i < count; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public Object get(int hash, int shift, Object key) {
        if (shift > MAX_SHIFT) {
            int i = find(key);
            return i < 0 ? null : values[i];
        }
        int i = cell(hash, shift);
        if (kinds[i] == ENTRY) {
            return Objects.equals(keys[i], key) ? values[i] : null;
        }
        return kinds[i] == CHILD ? children[i].get(hash, shift + 5, key) : null;
    }

    public boolean containsKey(int hash, int shift, Object key) {
        if (shift > MAX_SHIFT) {
            return find(key) >= 0;
        }
        int i = cell(hash, shift);
        if (kinds[i] == ENTRY) {
            return Objects.equals(keys[i], key);
        }
        return kinds[i] == CHILD && children[i].containsKey(hash, shift + 5, key);
    }

    private MapNode put(int hash, Object key, Object value, int shift, BodyFactory by, Result result) {
        if (shift > MAX_SHIFT) {
            int i = find(key);
            if (i >= 0) {
                result.existed = true;
                result.old = values[i];
                if (values[i] == value) {
                    return this;
                }
                MapNode n = editable(by);
                n.values[i] = value;
                return n;
            }
            MapNode n = editable(by);
            if (n.count == n.kinds.length) {
                int size = Math.max(2, n.count * 2);
                n.kinds = Arrays.copyOf(n.kinds, size);
                n.keys = Arrays.copyOf(n.keys, size);
                n.values = Arrays.copyOf(n.values, size);
                n.children = Arrays.copyOf(n.children, size);
            }
            n.kinds[n.count] = ENTRY;
            n.keys[n.count] = key;
            n.values[n.count] = value;
            n.count++;
            return n;
        }
        int i = cell(hash, shift);
        switch (kinds[i]) {
            case ENTRY: {
                if (Objects.equals(keys[i], key)) {
                    result.existed = true;
                    result.old = values[i];
                    if (values[i] == value) {
                        return this;
                    }
                    MapNode n = editable(by);
                    n.values[i] = value;
                    return n;
                }
                MapNode child = new MapNode(by, shift + 5 > MAX_SHIFT ? 0 : 32);
                Result ignored = new Result();
                child = child.put(hashOf(keys[i]), keys[i], values[i], shift + 5, by, ignored);
                child = child.put(hash, key, value, shift + 5, by, ignored);
                MapNode n = editable(by);
                n.kinds[i] = CHILD;
                n.children[i] = child;
                n.keys[i] = null;
                n.values[i] = null;
                return n;
            }
            case CHILD: {
                MapNode child = children[i].put(hash, key, value, shift + 5, by, result);
                if (child == children[i]) {
                    return this;
                }
                MapNode n = editable(by);
                n.children[i] = child;
                return n;
            }
            default: {
                MapNode n = editable(by);
                n.kinds[i] = ENTRY;
                n.keys[i] = key;
                n.values[i] = value;
                n.count++;
                return n;
            }
        }
    }

    // Returns null when the node is left empty.
    private MapNode remove(int hash, Object key, boolean matchValue, Object value, int shift, BodyFactory by, Result result) {
        if (shift > MAX_SHIFT) {
            int i = find(key);
            if (i < 0 || (matchValue && !Objects.equals(values[i], value))) {
                return this;
            }
            result.existed = true;
            result.old = values[i];
            MapNode n = editable(by);
            int last = n.count - 1;
            // The last entry fills the hole, so a removal reorders the collision list; the
            // library's TrieNode closes the gap and keeps the remaining entries in order.
            n.keys[i] = n.keys[last];
            n.values[i] = n.values[last];
            n.kinds[last] = FREE;
            n.keys[last] = null;
            n.values[last] = null;
            n.count = last;
            return last == 0 ? null : n;
        }
        int i = cell(hash, shift);
        if (kinds[i] == ENTRY) {
            if (!Objects.equals(keys[i], key) || (matchValue && !Objects.equals(values[i], value))) {
                return this;
            }
            result.existed = true;
            result.old = values[i];
            MapNode n = editable(by);
            n.kinds[i] = FREE;
            n.keys[i] = null;
            n.values[i] = null;
            n.count--;
            return n.count == 0 ? null : n;
        }
        if (kinds[i] == CHILD) {
            MapNode child = children[i].remove(hash, key, matchValue, value, shift + 5, by, result);
            if (child == children[i]) {
                return this;
            }
            MapNode n = editable(by);
            if (child == null) {
                n.kinds[i] = FREE;
                n.children[i] = null;
                n.count--;
                return n.count == 0 ? null : n;
            }
            // A child left with a single entry stays a child here; the library's TrieNode moves
            // such a lone entry up into the parent, keeping the trie canonical.
            n.children[i] = child;
            return n;
        }
        return this;
    }

    public MapNode mutablePut(int hash, Object key, Object value, int shift, PersistentHashMap map) {
        Result result = new Result();
        MapNode n = put(hash, key, value, shift, map.owner, result);
        if (result.existed) {
            map.replaced = result.old;
            map.modCount++;
        } else {
            map.setSize(map.size + 1);
        }
        return n;
    }

    public MapNode mutableRemove(int hash, Object key, int shift, PersistentHashMap map) {
        Result result = new Result();
        MapNode n = remove(hash, key, false, null, shift, map.owner, result);
        if (result.existed) {
            map.replaced = result.old;
            map.setSize(map.size - 1);
        }
        return n;
    }

    public MapNode mutableRemoveEntry(int hash, Object key, Object value, int shift, PersistentHashMap map) {
        Result result = new Result();
        MapNode n = remove(hash, key, true, value, shift, map.owner, result);
        if (result.existed) {
            map.setSize(map.size - 1);
        }
        return n;
    }

    /** Puts every entry of other into this node; counts the keys both held in overlap. Size is left to the caller. */
    public MapNode mutablePutAll(MapNode other, int shift, RemovalCounter overlap, PersistentHashMap map) {
        MapNode n = this;
        for (int i = 0; i < other.cells(); i++) {
            if (other.kinds[i] == ENTRY) {
                Result result = new Result();
                Object key = other.keys[i];
                n = n.put(hashOf(key), key, other.values[i], shift, map.owner, result);
                if (result.existed) {
                    overlap.count++;
                }
            } else if (other.kinds[i] == CHILD) {
                n = n.mutablePutAll(other.children[i], shift, overlap, map);
            }
        }
        return n;
    }

    /** TrieNode.remove: this trie without key (nodes are copied, never edited), null when that leaves it empty, this when key is absent. */
    public MapNode remove(int hash, int shift, Object key) {
        return remove(hash, key, false, null, shift, null, new Result());
    }
}
