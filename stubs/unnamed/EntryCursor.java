// Stand-in for kotlinx.collections.immutable's TrieNodeBaseIterator, renamed: the position within one trie node.
package unnamed;

public abstract class EntryCursor {
    MapNode node;
    int index;

    public final void reset(MapNode node) {
        this.node = node;
        this.index = 0;
    }

    /** Moves past free cells; false when the node is done. */
    final boolean skipFree() {
        while (index < node.cells() && node.kinds[index] == MapNode.FREE) {
            index++;
        }
        return index < node.cells();
    }

    final boolean atEntry() {
        return node.kinds[index] == MapNode.ENTRY;
    }

    final MapNode child() {
        return node.children[index++];
    }

    /** The element for the entry at the cursor; moves past it. */
    public abstract Object next();
}
