// Stand-in for kotlin's CoroutineSingletons, renamed: COROUTINE_SUSPENDED is kotlin's own suspension marker.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineSignal {
    private CoroutineSignal() {}

    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
