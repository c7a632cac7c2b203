/*
 * Provides two shared Continuation markers. COMPLETED rejects any use, throwing from getContext
 * and resumeWith, while EMPTY has an empty coroutine context and ignores resumption. kind selects
 * the behaviour, and only the value 0 acts as completed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ContinuationSentinel implements Continuation {
    public static final ContinuationSentinel COMPLETED = new ContinuationSentinel((byte) 0);
    public static final ContinuationSentinel EMPTY = new ContinuationSentinel((byte) 1);
    public final byte kind;

    public ContinuationSentinel(byte b) {
        this.kind = b;
    }

    private final void ignoreResult(Object obj) {
    }

    @Override // unnamed.Continuation
    public final CoroutineContext getContext() {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return EmptyCoroutineContext.INSTANCE;
        }
    }

    @Override // unnamed.Continuation
    public final void resumeWith(Object obj) {
        switch (this.kind) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // The completed marker describes itself with the same message as its exception.
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }
}
