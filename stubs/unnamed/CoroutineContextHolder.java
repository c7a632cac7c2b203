// Stand-in for Compose UI's AndroidUiDispatcher, renamed: a dispatcher that runs each block on the main looper (through the effects' main dispatcher, Composer.effectContext()).
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineContextHolder extends CoroutineDispatcher {
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        ((CoroutineDispatcher) Composer.effectContext().get(ContinuationInterceptor.Key)).dispatch(context, block);
    }
}
