// Stand-in for Media3's ExtractorInput, under the method names its first-commit forwarder (OffsetExtractorInput) uses.
package unnamed;

/**
 * Input that an extractor reads from, with a peek position running ahead of the read position.
 * End of input is -1 where a count is returned; a short input where full data is needed throws
 * EOFException (unchecked here, the methods declare none).
 */
public interface ExtractorInput extends StreamReader {
    /** Reads up to length bytes; returns how many, or -1 at the end of input. */
    int read(byte[] buffer, int offset, int length);

    /** Reads length bytes; returns false when allowEnd and the input ended before the first byte. */
    boolean readFullyOrEnd(byte[] buffer, int offset, int length, boolean allowEnd);

    /** Reads length bytes. */
    void readFully(byte[] buffer, int offset, int length);

    /** Skips up to length bytes; returns how many, or -1 at the end of input. */
    int advancePeekPosition(int length);

    /** Skips length bytes; returns false when allowEnd and the input ended before the first byte. */
    boolean readFlag(int length, boolean allowEnd);

    /** Skips length bytes. */
    void skipFully(int length);

    /** Peeks up to length bytes at the peek position (as many as the input has); returns how many, or -1 at the end of input. */
    int peek(int offset, byte[] buffer, int length);

    /** Peeks length bytes at the peek position. */
    void readFullyAt(int offset, byte[] buffer, int length);

    /** Peeks length bytes; returns false when allowEnd and the input ended before the first byte. */
    boolean peekFullyOrEnd(byte[] buffer, int offset, int length, boolean allowEnd);

    /** Moves the peek position on by length; returns false when allowEnd and the input ended first. */
    boolean peekFlag(int length, boolean allowEnd);

    /** Moves the peek position on by length bytes. */
    void skip(int length);

    /** Moves the peek position back to the read position. */
    void resetPeekPosition();

    long getPeekPosition();

    long getPosition();

    /** The input's length in bytes, or -1 if unknown. */
    long getLength();
}
