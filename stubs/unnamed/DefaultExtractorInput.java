// Stand-in for Media3's DefaultExtractorInput: an ExtractorInput over a StreamReader (DataReader), buffering peeked bytes.
package unnamed;

import java.io.EOFException;
import java.util.Arrays;

/**
 * Reads upstream without checking for thread interruption, unlike Media3's DefaultExtractorInput,
 * which throws InterruptedIOException when the reading thread has been interrupted.
 */
public final class DefaultExtractorInput implements ExtractorInput {
    private final StreamReader upstream;
    private final long length;
    private long position;
    private byte[] peekBuffer = new byte[8192];
    private int peekBufferLength;
    /** Peek position relative to the read position. */
    public int peekPosition;

    /**
     * @param upstream read until it returns -1
     * @param position the input position of upstream's first byte
     * @param length the input's total length, or -1 if unknown
     */
    public DefaultExtractorInput(StreamReader upstream, long position, long length) {
        this.upstream = upstream;
        this.position = position;
        this.length = length;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        int read = readFromPeekBuffer(buffer, offset, length);
        if (read == 0) {
            read = upstream.read(buffer, offset, length);
            if (read == -1) {
                return -1;
            }
        }
        position += read;
        return read;
    }

    @Override
    public boolean readFullyOrEnd(byte[] buffer, int offset, int length, boolean allowEnd) {
        int done = readFromPeekBuffer(buffer, offset, length);
        while (done < length) {
            int read = upstream.read(buffer, offset + done, length - done);
            if (read == -1) {
                if (allowEnd && done == 0) {
                    return false;
                }
                throw sneaky(new EOFException());
            }
            done += read;
        }
        position += length;
        return true;
    }

    @Override
    public void readFully(byte[] buffer, int offset, int length) {
        readFullyOrEnd(buffer, offset, length, false);
    }

    @Override
    public int advancePeekPosition(int length) {
        int skipped = Math.min(peekBufferLength, length);
        if (skipped > 0) {
            dropFromPeekBuffer(skipped);
        } else {
            skipped = upstream.read(new byte[Math.min(length, 4096)], 0, Math.min(length, 4096));
            if (skipped == -1) {
                return -1;
            }
        }
        position += skipped;
        return skipped;
    }

    @Override
    public boolean readFlag(int length, boolean allowEnd) {
        int savedPeekPosition = peekPosition;
        peekPosition = 0;
        boolean available = peekFlag(length, allowEnd);
        peekPosition = savedPeekPosition;
        if (!available) {
            return false;
        }
        dropFromPeekBuffer(length);
        position += length;
        return true;
    }

    @Override
    public void skipFully(int length) {
        readFlag(length, false);
    }

    @Override
    public int peek(int offset, byte[] buffer, int length) {
        ensureCapacity(length);
        while (peekBufferLength - peekPosition < length) {
            // Keeps reading until length bytes are buffered or the input ends, unlike Media3's
            // peek, which reads upstream at most once, and only when nothing is buffered.
            int read = upstream.read(peekBuffer, peekBufferLength, length - (peekBufferLength - peekPosition));
            if (read == -1) {
                break;
            }
            peekBufferLength += read;
        }
        int count = Math.min(length, peekBufferLength - peekPosition);
        if (count == 0 && length > 0) {
            return -1;
        }
        System.arraycopy(peekBuffer, peekPosition, buffer, offset, count);
        peekPosition += count;
        return count;
    }

    @Override
    public void readFullyAt(int offset, byte[] buffer, int length) {
        peekFullyOrEnd(buffer, offset, length, false);
    }

    @Override
    public boolean peekFullyOrEnd(byte[] buffer, int offset, int length, boolean allowEnd) {
        if (!peekFlag(length, allowEnd)) {
            return false;
        }
        System.arraycopy(peekBuffer, peekPosition - length, buffer, offset, length);
        return true;
    }

    @Override
    public boolean peekFlag(int length, boolean allowEnd) {
        ensureCapacity(length);
        int available = peekBufferLength - peekPosition;
        while (available < length) {
            int read = upstream.read(peekBuffer, peekBufferLength, length - available);
            if (read == -1) {
                if (allowEnd && available == 0) {
                    return false;
                }
                throw sneaky(new EOFException());
            }
            peekBufferLength += read;
            available += read;
        }
        peekPosition += length;
        return true;
    }

    @Override
    public void skip(int length) {
        peekFlag(length, false);
    }

    @Override
    public void resetPeekPosition() {
        peekPosition = 0;
    }

    @Override
    public long getPeekPosition() {
        return position + peekPosition;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public long getLength() {
        return length;
    }

    private void ensureCapacity(int more) {
        int needed = peekPosition + more;
        if (needed > peekBuffer.length) {
            peekBuffer = Arrays.copyOf(peekBuffer, Math.max(needed, peekBuffer.length * 2));
        }
    }

    private int readFromPeekBuffer(byte[] buffer, int offset, int length) {
        int count = Math.min(peekBufferLength, length);
        if (count > 0) {
            System.arraycopy(peekBuffer, 0, buffer, offset, count);
            dropFromPeekBuffer(count);
        }
        return count;
    }

    private void dropFromPeekBuffer(int count) {
        peekBufferLength -= count;
        peekPosition = Math.max(0, peekPosition - count);
        System.arraycopy(peekBuffer, count, peekBuffer, 0, peekBufferLength);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
