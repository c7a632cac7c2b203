// Stand-in for the two effects of Compose UI's WrappedComposition content, renamed, by kind: the owner's
// bounds-update event loops (0 for accessibility, 1 for content capture). The stand-in owner reports no bounds
// changes, so each loop only waits until the composition leaves (its coroutine is cancelled).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class ResultEffect implements TwoArgFunction {
    public final ResultHolder holder;
    public final byte kind;

    public ResultEffect(ResultHolder holder, Continuation continuation, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return DelayKt.awaitCancellation((Continuation) continuation);
    }
}
