/*
 * Segment of a linked list whose one int field packs two counts: the pointers to it in the upper
 * 16 bits and the cleaned slots in the lower 16 bits. The segment counts as removed when that int
 * equals maxSlots, meaning no pointers and every slot cleaned, and a next segment exists. The
 * field updater and the raw Unsafe offset are two ways of changing that same volatile field
 * atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.CoroutineContext;

public abstract class PointerSegment extends LinkedNode implements SegmentState {
    /**
     * Both this updater and CLEANED_AND_POINTERS_OFFSET address the packed field by its name, so
     * the field must keep that exact name.
     */
    public static final AtomicIntegerFieldUpdater CLEANED_AND_POINTERS_UPDATER = AtomicIntegerFieldUpdater.newUpdater(PointerSegment.class, "cleanedAndPointers$volatile");
    public static final long CLEANED_AND_POINTERS_OFFSET;

    public final long id;
    private volatile int cleanedAndPointers$volatile;

    static {
        try {
            // Any failure to look up the field is rethrown unchecked from class initialization.
            CLEANED_AND_POINTERS_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(PointerSegment.class.getDeclaredField("cleanedAndPointers$volatile"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public PointerSegment(long id, PointerSegment pointerSegment, int pointers) {
        super(pointerSegment);
        this.id = id;
        // The pointer count lives in the upper 16 bits, the cleaned count in the lower ones.
        this.cleanedAndPointers$volatile = pointers << 16;
    }

    public abstract int maxSlots();

    @Override
    public final boolean isRemoved() {
        // The last segment is never reported removed, because getNext must be non-null.
        return UnsafeAccess.UNSAFE.getIntVolatile(this, CLEANED_AND_POINTERS_OFFSET) == maxSlots() && getNext() != null;
    }

    public abstract void resumeSlot(int offset, CoroutineContext context);

    public final boolean tryDecPointers() {
        // Drops one pointer by subtracting 1 << 16. Example with maxSlots 32: 0x10020 (one
        // pointer, 32 cleaned) becomes 0x20 = 32, so the result is true when a next segment
        // exists.
        return CLEANED_AND_POINTERS_UPDATER.addAndGet(this, -65536) == maxSlots() && getNext() != null;
    }

    public final void incrementPointers() {
        // Adds 1 to the low, cleaned half; the call that makes the int equal maxSlots unlinks the
        // segment.
        if (CLEANED_AND_POINTERS_UPDATER.incrementAndGet(this) == maxSlots()) {
            unlink();
        }
    }

    public final boolean tryIncPointers() {
        int intVolatile;
        // Re-reads and retries whenever the compare-and-swap loses a race, and gives up with false
        // once the segment counts as removed, so no pointer is ever added to a removed segment.
        do {
            intVolatile = UnsafeAccess.UNSAFE.getIntVolatile(this, CLEANED_AND_POINTERS_OFFSET);
            if (intVolatile == maxSlots() && getNext() != null) {
                return false;
            }
        } while (!UnsafeAccess.UNSAFE.compareAndSwapInt(this, CLEANED_AND_POINTERS_OFFSET, intVolatile, intVolatile + 65536));
        return true;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
