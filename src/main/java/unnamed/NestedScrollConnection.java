/*
 * Nested scroll hooks whose defaults consume nothing. Both delta methods return 0L, and both fling
 * callbacks return a boxed zero velocity at once.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface NestedScrollConnection {

    default long consumeFlingDelta(int i, long j) {
        return 0L;
    }

    default long consumeScrollDelta(long j, long j2, int i) {
        return 0L;
    }

    default Object onPostFling(long j, long j2, Continuation continuation) {

        return VelocityValue.box(0L);
    }

    default Object onPreFling(long j, Continuation continuation) {

        return VelocityValue.box(0L);
    }
}
