// Stand-in for kotlinx.collections.immutable's persistent vector helpers, obfuscated name kept.
package unnamed;

public abstract class dd1 {
    /** indexSegment: the five bits of index at the given shift, the slot within one trie level. */
    public static int o(int index, int shift) {
        return (index >> shift) & 31;
    }
}
