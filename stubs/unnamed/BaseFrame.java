// Stand-in for Media3's DecoderInputBuffer: one sample's data, time and flags, in a buffer that grows as needed.
package unnamed;

import java.nio.ByteBuffer;

public class BaseFrame {
    public ByteBuffer buffer;
    /** The sample's presentation time in microseconds. */
    public long pts;
    public int flags;
    /** 2 allocates direct buffers, any other value heap buffers. */
    private final int bufferReplacementMode;

    public BaseFrame(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }

    public void reset() {
        flags = 0;
        if (buffer != null) {
            buffer.clear();
        }
    }

    public final boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    public final void addFlag(int flag) {
        flags |= flag;
    }

    /** Makes room for length more bytes after the buffer's position, keeping what it holds. */
    public final void reserve(int length) {
        int needed = (buffer == null ? 0 : buffer.position()) + length;
        if (buffer != null && buffer.capacity() >= needed) {
            buffer.limit(buffer.capacity());
            return;
        }
        ByteBuffer grown = bufferReplacementMode == 2 ? ByteBuffer.allocateDirect(needed) : ByteBuffer.allocate(needed);
        if (buffer != null) {
            buffer.flip();
            grown.put(buffer);
        }
        buffer = grown;
    }
}
