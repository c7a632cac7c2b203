// Stand-in for R8-merged suspend lambdas (obfuscated name), chosen by kind; kind 1 is material3 SliderDefaults.Thumb's LaunchedEffect: it collects the interaction source's presses and drags into the list.
package unnamed;

import kotlin.coroutines.Continuation;

public final class c10 implements TwoArgFunction {
    private final InteractionSource source;
    private final ClockTick interactions;
    private final byte kind;

    public c10(InteractionSource source, ClockTick interactions, Continuation<?> completion, byte kind) {
        this.source = source;
        this.interactions = interactions;
        this.kind = kind;
    }

    /** Runs as the effect's suspend block: (CoroutineScope, Continuation). */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        if (kind != 1) {
            throw new IllegalStateException("no suspend lambda of kind " + kind);
        }
        return ThumbInteractions.collectThumbInteractions(source, interactions, (Continuation<kotlin.Unit>) continuation);
    }
}
