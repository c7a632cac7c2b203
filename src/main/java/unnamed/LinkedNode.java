/*
 * Doubly linked node whose next and prev links are volatile fields, read and written through
 * Unsafe field offsets resolved once in the static initializer. A next link holding Symbols.CLOSED
 * reads as null, which marks the node as the last one. Subclasses decide removal through
 * isRemoved, and unlink splices the node's nearest live neighbours together so that traversal
 * skips removed nodes.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sun.misc.Unsafe;

public abstract class LinkedNode {

    public static final long nextOffset;
    public static final AtomicReferenceFieldUpdater prevUpdater;
    public static final long prevOffset;
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    static {
        // Any failure resolving the fields, such as a missing field name, is rethrown unchecked,
        // so class initialization fails.
        try {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            nextOffset = unsafe.objectFieldOffset(LinkedNode.class.getDeclaredField("_next$volatile"));
            prevUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "_prev$volatile");
            prevOffset = unsafe.objectFieldOffset(LinkedNode.class.getDeclaredField("_prev$volatile"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * A new node's prev link starts at the given segment, and its next link starts null.
     */
    public LinkedNode(PointerSegment segment) {
        this._prev$volatile = segment;
    }

    public abstract boolean isRemoved();

    public final void clearPrev() {
        UnsafeAccess.UNSAFE.putObjectVolatile(this, prevOffset, null);
    }

    public final LinkedNode getNext() {
        Object next = UnsafeAccess.UNSAFE.getObjectVolatile(this, nextOffset);
        return (next == Symbols.CLOSED) ? null : (LinkedNode) next;
    }

    public final void unlink() {
        // The last node is never unlinked here, because getNext returns null both for an unset
        // link and for CLOSED.
        if (getNext() == null) {
            return;
        }
        LinkedNode prev;
        LinkedNode next;
        // Each pass re-reads both links. The loop repeats while the chosen successor was removed
        // meanwhile and still has a follower, or while the chosen predecessor was removed
        // meanwhile.
        do {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long offset = LinkedNode.prevOffset;
            // Walk back past removed predecessors.
            for (prev = (LinkedNode) unsafe.getObjectVolatile(this, offset); prev != null && prev.isRemoved(); prev = (LinkedNode) UnsafeAccess.UNSAFE.getObjectVolatile(prev,
                    offset)) {}
            next = getNext();
            // getClass throws NullPointerException if the next link reads as null on this pass.
            next.getClass();
            // Walk forward past removed successors, stopping at the last node.
            LinkedNode following;
            for (; next.isRemoved(); next = following) {
                following = next.getNext();
                if (following == null) {
                    break;
                }
            }
            Unsafe casUnsafe;
            Object oldPrev;
            // Retries until compareAndSetPrev accepts the value just read. A null prev on next
            // stays null; otherwise it becomes prev, which may itself be null.
            do {
                casUnsafe = UnsafeAccess.UNSAFE;
            } while (!IntArrays.compareAndSetPrev(next, oldPrev = casUnsafe.getObjectVolatile(next, offset),
                    (LinkedNode) oldPrev == null ? null : prev));
            // With a live predecessor, its next link is pointed straight at next, bypassing this
            // node and any removed nodes in between.
            if (prev != null) {
                casUnsafe.putObjectVolatile(prev, nextOffset, next);
            }
        } while (next.isRemoved() && next.getNext() != null || prev != null && prev.isRemoved());
    }

    /**
     * Throws any Throwable, checked or not, without declaring it; the RuntimeException return type
     * only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
