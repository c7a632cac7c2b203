// Stand-in for androidx.lifecycle's lifecycleScope and the view-tree saved-state owner lookup, renamed.
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.xingyuan.xingmucast.R;

import kotlinx.coroutines.SupervisorKt;

public final class LifecycleSupport {
    private LifecycleSupport() {}

    /** The owner's lifecycle scope: made once per lifecycle, on the main thread, cancelled on destroy. */
    public static LifecycleScopeImpl coroutineScope(LifecycleOwner owner) {
        Lifecycle lifecycle = owner.getLifecycle();
        while (true) {
            Object existing = lifecycle.internalScopeRef.get();
            if (existing != null) {
                return (LifecycleScopeImpl) existing;
            }
            LifecycleScopeImpl scope = new LifecycleScopeImpl(lifecycle,
                    SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getMain().getImmediate()));
            if (lifecycle.internalScopeRef.compareAndSet(null, scope)) {
                scope.register();
                return scope;
            }
        }
    }

    /** The saved-state owner set on this view or its nearest ancestor, or null. */
    public static Object findSavedStateRegistryOwner(View view) {
        return findTag(view, R.id.view_tree_saved_state_registry_owner);
    }

    static Object findTag(View view, int id) {
        View current = view;
        while (current != null) {
            Object tag = current.getTag(id);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
