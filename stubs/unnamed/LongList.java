// Stand-in for Compose collection's MutableLongList, renamed: longs in content, the first size of them used.
package unnamed;

public final class LongList {
    public long[] content;
    public int size;

    public LongList(int initialCapacity) {
        content = new long[initialCapacity];
    }

    public LongList() {
        this(16);
    }
}
