// Stand-in for Media3's Allocation, renamed: a piece of an allocator's memory (an array and the offset where the piece starts).
package unnamed;

public final class Handler2 {
    public final byte[] data;
    public final int offset;

    public Handler2(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }
}
