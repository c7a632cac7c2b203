// Stand-in for androidx.lifecycle's viewModelScope, renamed; shared grab-bag: each caller's members stand alone.
package unnamed;

import androidx.lifecycle.ViewModel;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class Scopes {
    private Scopes() {}

    static final String SCOPE_KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY";

    /** The ViewModel's scope: made once, kept as a closeable, cancelled when the ViewModel is cleared. */
    public static CoroutineScope of(ViewModel viewModel) {
        synchronized (viewModel.impl.mutex) {
            AutoCloseable existing = viewModel.getCloseable(SCOPE_KEY);
            if (existing instanceof CoroutineScope) {
                return (CoroutineScope) existing;
            }
            CloseableScope scope = new CloseableScope();
            viewModel.addCloseable(SCOPE_KEY, scope);
            return scope;
        }
    }

    private static final class CloseableScope implements CoroutineScope, AutoCloseable {
        /**
         * This stub takes Main.immediate with no fallback, so creating the scope throws where no
         * main dispatcher is available, unlike AndroidX, which falls back to an empty context.
         */
        private final CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getMain().getImmediate());

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void close() {
            JobKt.cancel(context, null);
        }
    }
}
