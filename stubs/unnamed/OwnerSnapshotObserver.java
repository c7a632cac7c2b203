// Stand-in for Compose UI's OwnerSnapshotObserver, renamed: the owner's observer of the snapshot reads of its nodes; observer.observe(scope, onChanged, block) runs block recording the states it reads, and when a later write changes one, onChanged is given the scope on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class OwnerSnapshotObserver {
    /** The SnapshotStateObserver it observes with. */
    public final Reads observer = new Reads();

    public static final class Reads {
        private final xz3 reads = new xz3();
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        public Object observe(Object scope, OneArgFunction onChanged, ZeroArgFunction block) {
            Runnable changed = () -> onChanged.invoke(scope);
            return reads.observe(scope, () -> {
                if (mainHandler.getLooper() == Looper.myLooper()) {
                    changed.run();
                } else {
                    mainHandler.post(changed);
                }
            }, block::invoke);
        }
    }
}
