/*
 * Exposes a window of a shared byte array as a ByteArray, shifting every index by a fixed offset.
 * byteAt checks the index before reading, while internalGet and copyTo trust the caller.
 */
package unnamed;

public final class ByteArraySlice extends ByteArray {
    public final int length;
    public final int offset;

    public ByteArraySlice(byte[] bytes, int offset, int length) {
        super(bytes);
        // Validates the window against the array length before any field is set.
        ByteString.checkBounds(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(int i) {
        int size = this.length;
        // One test covers both bounds, because the OR turns negative if i is negative or i+1
        // exceeds size. For example, size 4 and i 4 gives (4-5)|4 = -1, which falls through to the
        // error branches.
        if (((size - (i + 1)) | i) >= 0) {
            return ((ByteArray)this).data[this.offset + i];
        }
        if (i < 0) {
            throw new ArrayIndexOutOfBoundsException(StringHelper.formatIndex(i, "Index < 0: "));
        }
        throw new ArrayIndexOutOfBoundsException(StringHelper.formatIndexAndLength(
            i, size, "Index > length: ", ", "
        ));
    }

    @Override
    public final byte internalGet(int i) {
        // Skips the range check, so callers must pass 0 <= i < length.
        return ((ByteArray)this).data[this.offset + i];
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final void copyTo(byte[] target, int length) {
        // Copies the first length bytes of the window into target starting at index 0.
        System.arraycopy(this.data, this.offset, target, 0, length);
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }
}
