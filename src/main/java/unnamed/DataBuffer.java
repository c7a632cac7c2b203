package unnamed;

/**
 * Buffer contract: skip bytes, write records, flush, clear, and expose snapshot and buffer
 * objects.
 */
public interface DataBuffer {
    void skip(long bytes);

    void writeRecord(DataRecord src);

    void flush();

    void clear();

    Object getSnapshot();

    Object getBuffer();
}
