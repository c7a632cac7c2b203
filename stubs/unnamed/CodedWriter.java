// Stand-in for protobuf's CodedOutputStream, renamed: writes tags, lengths and raw bytes; owner is the writer adapter over it.
package unnamed;

public abstract class CodedWriter {
    public Object owner;

    /** Writes the tag of field fieldNumber with the wire type. */
    public final void writeTag(int fieldNumber, int wireType) {
        writeLength((fieldNumber << 3) | wireType);
    }

    /** Writes an unsigned varint. */
    public final void writeLength(int value) {
        while ((value & ~0x7F) != 0) {
            writeByte((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeByte((byte) value);
    }

    public abstract void writeByte(byte value);

    public abstract void writeRaw(byte[] bytes, int offset, int length);
}
