/*
 * Lifecycle listener holding an array of adapters that it inspects on every state change. The
 * source and transition values are not read.
 */
package unnamed;

import java.util.HashMap;

public final class ItemGuard implements LifecycleEventListener {
    public final LifecycleAdapter[] items;

    public ItemGuard(LifecycleAdapter[] adapters) {
        items = adapters;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent transition) {
        new HashMap<>();
        LifecycleAdapter[] items = this.items;
        // Any adapter present aborts with a NullPointerException.
        if (items.length > 0) {
            LifecycleAdapter first = items[0];
            throw null;
        }
        // With an empty array both checks are skipped, and the call returns without effect.
        if (items.length > 0) {
            LifecycleAdapter first = items[0];
            throw null;
        }
    }
}
