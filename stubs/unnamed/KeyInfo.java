// Stand-in for Compose runtime's KeyInfo, renamed: a group that a pending (moved or reordered) composition may reuse, with its key (id) and object key (tag).
package unnamed;

public final class KeyInfo {
    public final int id;
    public final Object tag;

    public KeyInfo(int id, Object tag) {
        this.id = id;
        this.tag = tag;
    }
}
