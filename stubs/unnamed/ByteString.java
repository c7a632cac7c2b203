package unnamed;

// Stand-in for protobuf's ByteString, renamed: an immutable byte sequence read by index.
public abstract class ByteString {
    public abstract byte byteAt(int index);

    /** Reads without a range check; callers pass 0 <= index < size(). */
    public abstract byte internalGet(int index);

    public abstract int size();

    /** Copies the first length bytes into the start of target. */
    public abstract void copyTo(byte[] target, int length);

    /** Checks 0 <= start <= end <= size and returns end - start. */
    public static int checkBounds(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }

    /** The empty byte string. */
    public static final ByteString EMPTY = new ByteArray(new byte[0]);

    /** A copy of the bytes (toByteArray). */
    public final byte[] toBytes() {
        byte[] bytes = new byte[size()];
        copyTo(bytes, bytes.length);
        return bytes;
    }
}
