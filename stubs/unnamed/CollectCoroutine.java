// Stand-in for the first child coroutine that FeedbackCoroutine kind 0 launches (over a LaunchHost and a CollectedSource), renamed: its body is not in the first commit and nothing in the build launches kind 0, so running it fails.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CollectCoroutine implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    public final byte kind;

    public CollectCoroutine(LaunchHost host, CollectedSource source, Continuation<?> completion, byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        throw new UnsupportedOperationException("CollectCoroutine kind " + kind + ": body not in the build");
    }
}
