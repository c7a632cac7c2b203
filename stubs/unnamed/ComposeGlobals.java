// Stand-in for Compose UI's AndroidUiDispatcher.Main holder, renamed: instance lazily makes the main-looper dispatcher (CoroutineContextHolder).
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ComposeGlobals {
    private ComposeGlobals() {
    }

    public static final Lazy<CoroutineContextHolder> instance = LazyKt.lazy(CoroutineContextHolder::new);
}
