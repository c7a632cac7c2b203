package unnamed;

import kotlin.Unit;

public interface TwoArgFunction extends CallableDescriptor {
    /**
     * Two-argument callback. Callers in this code return Unit for no result.
     */
    Object invoke(Object first, Object second);
}
