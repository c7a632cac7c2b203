/*
 * Holds bit flags in one atomic integer; adds retry compare-and-set so concurrent adds keep each
 * other's bits.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AtomicFlagsBase implements j54 {
    public final AtomicInteger2 flags = new AtomicInteger2(0);

    public final boolean hasFlag(int flag) { return (flags.get() & flag) != 0; }

    public final void addFlag(int n) {
        AtomicInteger atomicInteger;
        int i, i2;
        do {
            atomicInteger = flags;
            i = atomicInteger.get();
            // Returns if any bit of n is already set.
            if ((i & n) != 0) return;
            i2 = i | n;
        } while (!atomicInteger.compareAndSet(i, i2));
    }
}
