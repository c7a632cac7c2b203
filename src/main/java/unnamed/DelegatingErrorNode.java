/*
 * Coroutine context wrapper that forwards lookup, fold, plus and minusKey straight to the
 * delegate, keeping a Throwable alongside it that none of these operations consult.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class DelegatingErrorNode implements CoroutineContext {
    public final CoroutineContext delegate;
    public final Throwable error;

    public DelegatingErrorNode(CoroutineContext delegate, Throwable error) {
        this.delegate = delegate;
        this.error = error;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext other) {
        // Returns the delegate's own result, so the combined context no longer carries this
        // wrapper or its error.
        return delegate.plus(other);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return delegate.get(key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return delegate.fold(initial, operation);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return delegate.minusKey(key);
    }
}
