// Stand-in for a renamed grab-bag of Compose UI helpers (shared helper; each member stands alone).
package unnamed;

import java.util.Comparator;

public final class MathUtil {
    private MathUtil() {}

    /** Compose UI's DepthComparator: shallower nodes first, then by identity, so distinct nodes never tie. */
    public static final Comparator<ComposeFlags> defaultComparator = (a, b) -> {
        int byDepth = Integer.compare(a.getDepth(), b.getDepth());
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    };

    /** kotlinx's MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow). */
    public static <T> kotlinx.coroutines.flow.MutableSharedFlow<T> newSharedFlow(int replay, int extraBufferCapacity,
            kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
        return kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow);
    }
}
