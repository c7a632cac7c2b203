// Stand-in for Media3's ReorderingSeiMessageQueue: holds SEI messages back until they are in presentation order.
package unnamed;

import java.util.PriorityQueue;

public final class SeiReader {
    private final TrackHolder consumer;
    private final PriorityQueue<TimedPayload> pending = new PriorityQueue<>();
    private int maxSize;

    public SeiReader(TrackHolder consumer) {
        this.consumer = consumer;
    }

    /** How many messages may wait for reordering (the stream's reorder depth). */
    public void setMaxRefs(int maxSize) {
        Checks.checkArgument(maxSize >= 0);
        this.maxSize = maxSize;
        reset(maxSize);
    }

    /** Hands on the earliest waiting messages until at most size are left; 0 empties the queue. */
    public void reset(int size) {
        while (pending.size() > size) {
            TimedPayload message = pending.poll();
            consumer.consume(message.timestampUs, new ParsableByteArray(message.payload));
        }
    }

    /** Adds the message in seiBuffer's remaining bytes, taken at timeUs. */
    public void outputSample(long timeUs, ParsableByteArray seiBuffer) {
        if (maxSize == 0 || timeUs == -9223372036854775807L) {
            consumer.consume(timeUs, seiBuffer);
            return;
        }
        byte[] payload = new byte[seiBuffer.bytesLeft()];
        seiBuffer.readBytes(payload, 0, payload.length);
        pending.add(new TimedPayload(timeUs, payload));
        reset(maxSize);
    }
}
