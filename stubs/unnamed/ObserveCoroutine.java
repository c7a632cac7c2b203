// Stand-in for the second child coroutine that FeedbackCoroutine kind 0 launches (over a LaunchHost and an ObservedSource), renamed: its body is not in the first commit and nothing in the build launches kind 0, so running it fails.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ObserveCoroutine implements Function2<Object, Continuation<? super kotlin.Unit>, Object> {
    public final byte kind;

    public ObserveCoroutine(LaunchHost host, ObservedSource source, Continuation<?> completion, byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super kotlin.Unit> continuation) {
        throw new UnsupportedOperationException("ObserveCoroutine kind " + kind + ": body not in the build");
    }
}
