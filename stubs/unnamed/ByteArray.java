package unnamed;

// Stand-in for protobuf's LiteralByteString, renamed: a ByteString over a whole byte array.
public class ByteArray extends ByteString {
    public final byte[] data;

    public ByteArray(byte[] data) {
        data.getClass();
        this.data = data;
    }

    @Override
    public byte byteAt(int index) {
        return this.data[index];
    }

    @Override
    public byte internalGet(int index) {
        return this.data[index];
    }

    @Override
    public int size() {
        return this.data.length;
    }

    @Override
    public void copyTo(byte[] target, int length) {
        System.arraycopy(this.data, 0, target, 0, length);
    }

    /** Where this string's bytes start in data. */
    public int getOffset() {
        return 0;
    }

    /** Where this string's bytes start in data (a whole array starts at 0). */
    public int offset() {
        return 0;
    }
}
