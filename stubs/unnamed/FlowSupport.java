// Stand-in for kotlinx.coroutines' flow surrogate symbols (NullSurrogate.kt), renamed: the fields are kotlinx's own objects.
package unnamed;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

public final class FlowSupport {
    private FlowSupport() {
    }

    /** Stands for a null value where null already means "nothing". */
    public static final Object NULL = NullSurrogateKt.NULL;

    /** Marks a flow that has finished. */
    public static final Object DONE = NullSurrogateKt.DONE;
}
