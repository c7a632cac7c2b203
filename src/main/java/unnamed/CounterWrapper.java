/*
 * Holds a process-wide atomic counter starting at zero and a helper that appends a
 * ClipShapeElement to a modifier chain.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CounterWrapper {
    public static final AtomicInteger counter;
    
    public static final ModifierChain wrap(ModifierChain state, boolean clip, u91 onClip) {
        return state.then(new ClipShapeElement(onClip, clip));
    }
    
    static {
        counter = new AtomicInteger(0);
    }
}
