/*
 * Works as either a pool of Handler2 buffers of 64 KiB each or a growable int ring buffer,
 * depending on the kind byte given at construction. The same four fields mean different things in
 * each mode. In pool mode, obtain and release move handlers between callers and the pool, with
 * cursor counting handlers out and pooledCount counting handlers held, and setTargetSize or trim
 * drop pooled handlers above a budget. In ring mode, push appends values, using targetSize as the
 * head index, cursor as the tail and pooledCount as the index mask.
 */
package unnamed;

import java.util.Arrays;

public final class BufferAllocator {
    public int targetSize;
    public int cursor;
    public final byte kind;
    public int pooledCount;
    public Object pool;

    /**
     * Kind 1 starts an empty pool with room for 100 handlers. Kind 2 leaves pool null. Any other
     * kind starts an 8-slot ring with mask 7.
     */
    public BufferAllocator(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.pooledCount = 0;
                this.pool = new Handler2[100];
                return;
            case 2:
                return;
            default:
                this.pooledCount = 7;
                this.pool = new int[8];
                return;
        }
    }

    public void push(int value) {
        int[] values = (int[]) this.pool;
        int tail = this.cursor;
        values[tail] = value;
        // Capacity stays a power of two, so masking wraps the tail; with 8 slots, tail 7 gives
        // next 0.
        int next = this.pooledCount & (tail + 1);
        this.cursor = next;
        int head = this.targetSize;
        if (next == head) {
            // Ring buffer is full: double it, moving the head segment to the front
            int length = values.length;
            int headPart = length - head;
            int newLength = length << 1;
            int[] grown = new int[newLength];
            // Example: with 8 slots, head 3 and the tail reaching 3, values[3..8) become
            // grown[0..5) and values[0..3) become grown[5..8). Then head is 0, tail is 8 and mask
            // is 15.
            System.arraycopy(values, head, grown, 0, headPart);
            System.arraycopy((int[]) this.pool, 0, grown, headPart, this.targetSize);
            this.pool = grown;
            this.targetSize = 0;
            this.cursor = length;
            this.pooledCount = newLength - 1;
        }
    }

    public synchronized Handler2 obtain() {
        // cursor rises before the pool check, so it counts every handler handed out, whether
        // reused or new; release lowers it again.
        int allocated = ++this.cursor;
        int available = this.pooledCount;
        Handler2 handler;
        if (available > 0) {
            Handler2[] pooled = (Handler2[]) this.pool;
            available--;
            this.pooledCount = available;
            handler = pooled[available];
            ((Handler2[]) this.pool)[this.pooledCount] = null;
        } else {
            handler = new Handler2(new byte[65536], 0);
            Handler2[] pooled = (Handler2[]) this.pool;
            // The pool array doubles once more handlers are out than it can hold, so release has a
            // slot for each returned handler.
            if (allocated > pooled.length) {
                this.pool = Arrays.copyOf(pooled, pooled.length * 2);
            }
        }
        return handler;
    }

    public int getAvailable() {
        // In pool mode this is handlers held minus handlers out, which is negative when more are
        // out than pooled.
        return this.pooledCount - this.cursor;
    }

    /**
     * Follows each node's source link and pushes that node's Handler2 onto the pool. The walk
     * stops at the first next node that is null or holds no handler, so that node is not returned.
     */
    public synchronized void release(LoadErrorHandler node) {
        while (node != null) {
            Handler2[] pooled = (Handler2[]) this.pool;
            int index = this.pooledCount++;
            Handler2 handler = (Handler2) node.value;
            pooled[index] = handler;
            this.cursor--;
            LoadErrorHandler next = (LoadErrorHandler) node.source;
            if (next == null || ((Handler2) next.value) == null) {
                next = null;
            }
            node = next;
        }
    }

    public synchronized void setTargetSize(int newTargetSize) {
        boolean shrinking = newTargetSize < this.targetSize;
        this.targetSize = newTargetSize;
        if (shrinking) {
            trim();
        }
    }

    public synchronized void trim() {
        // The budget is Assertions2.ceilDiv of targetSize by the 64 KiB handler size, minus
        // handlers already out. If that gives 4 with 3 out, one pooled handler is kept, and the
        // nulled slots release the rest.
        int keep = Math.max(0, Assertions2.ceilDiv(this.targetSize, 65536) - this.cursor);
        int available = this.pooledCount;
        if (keep >= available) {
            return;
        }
        Arrays.fill((Handler2[]) this.pool, keep, available, null);
        this.pooledCount = keep;
    }

    @Override
    public String toString() {
        // Kind 2 gives an empty string; every other kind falls back to Object's identity string.
        switch (this.kind) {
            case 2:
                return "";
            default:
                return super.toString();
        }
    }
}
