/*
 * Gathers the data of several source frames into one buffer. It keeps the first source's pts as
 * pts and the last source's pts as timestamp. reset clears the chunk count so that a new batch can
 * start.
 */
package unnamed;

// Frame buffer wrapper with accumulation state
public final class FrameBuffer extends BaseFrame {
    public long timestamp;
    public int chunkCount;
    public byte maxChunks;

    public FrameBuffer(int capacity) { super(capacity); }

    @Override
    public final void reset() {
        super.reset();
        chunkCount = 0;
    }

    public final boolean append(BaseFrame source) {
        // sources carrying any of these flags are never appended
        Checks.check(!source.hasFlag(1073741824));
        Checks.check(!source.hasFlag(268435456));
        Checks.check(!source.hasFlag(4));
        // The limits apply only once a chunk is held, so the first source is taken whatever its
        // size. After that, reaching maxChunks or passing 3,072,000 in combined size returns false
        // without copying.
        if (hasChunks()) {
            if (chunkCount >= maxChunks) return false;
            if (source.buffer != null && buffer != null) {
                int currentSize = buffer.position();
                int additionalSize = source.buffer.remaining();
                if (currentSize + additionalSize > 3072_000) return false;
            }
        }

        // Only the first chunk sets pts, and it sets flags to 1 when the source has flag 1.
        if (chunkCount++ == 0) {
            pts = source.pts;
            if (source.hasFlag(1)) flags = 1;
        }

        if (source.buffer != null) {
            int inputSize = source.buffer.remaining();
            reserve(inputSize);
            buffer.put(source.buffer);
        }
        timestamp = source.pts;
        return true;
    }

    public final boolean hasChunks() { return chunkCount > 0; }
}
