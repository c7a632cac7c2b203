/*
 * Ties one result key to a lifecycle. On start it registers the callback and its contract in the
 * shared registry, then delivers any result already waiting for the key. On stop it unregisters
 * the callback. On destroy it releases the key's registry state. Waiting results come from two
 * registry stores: parsed values in parsedPendingResults and raw StoredResult entries in the
 * pendingResults Bundle. Each is removed from its store before the callback sees it. Other
 * lifecycle events are ignored.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivityResultLifecycleObserver implements LifecycleEventListener {
    public final ResultRegistry registry;
    public final String key;
    public final ActivityResultCallback callback;
    public final pa2 contract;

    public ActivityResultLifecycleObserver(ResultRegistry registry, String key, ActivityResultCallback callback, pa2 contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        ResultRegistry registry = this.registry;
        String key = this.key;
        if (LifecycleEvent.ON_START == event) {
            Map callbacks = registry.callbacksByKey;
            ActivityResultCallback callback = this.callback;
            pa2 contract = this.contract;
            Bundle pendingResults = registry.pendingResults;
            LinkedHashMap parsedResults = registry.parsedPendingResults;
            // The callback is registered before waiting results are delivered. If both stores hold
            // a result for the key, the parsed one goes first, so the callback can run twice in
            // one start.
            callbacks.put(key, new ResourcePair(callback, contract));
            if (parsedResults.containsKey(key)) {
                Object parsed = parsedResults.get(key);
                parsedResults.remove(key);
                callback.onResult(parsed);
            }

            Object pending = null;
            // From SDK 34 the typed getParcelable overload is used. Below that, the untyped value
            // is kept only if it is a StoredResult, so a missing key or a value of another type
            // leaves pending null.
            if (Build.VERSION.SDK_INT >= 34) {
                pending = pendingResults.getParcelable(key, StoredResult.class);
            } else {
                Parcelable parcelable = pendingResults.getParcelable(key);
                if (StoredResult.class.isInstance(parcelable)) {
                    pending = parcelable;
                }
            }

            StoredResult result = (StoredResult) pending;
            if (result != null) {
                pendingResults.remove(key);
                // The raw data and result code pass through the contract's parseResult before
                // reaching the callback.
                callback.onResult(contract.parseResult(result.data, result.resultCode));
            }

        } else if (LifecycleEvent.ON_STOP == event) {
            // The next ON_START registers the callback again and drains whatever is waiting for
            // the key by then.
            registry.callbacksByKey.remove(key);
        } else if (LifecycleEvent.ON_DESTROY == event) {
            LinkedHashMap groups = registry.observerGroups;
            Bundle pendingResults = registry.pendingResults;
            LinkedHashMap parsedResults = registry.parsedPendingResults;
            // A key still in launchedKeys keeps its request-code mapping in both directions;
            // otherwise the code is freed from codesByKey and keysByCode.
            if (!registry.launchedKeys.contains(key)) {
                Integer requestCode = (Integer) registry.codesByKey.remove(key);
                if (requestCode != null) {
                    registry.keysByCode.remove(requestCode);
                }
            }

            registry.callbacksByKey.remove(key);
            if (parsedResults.containsKey(key)) {
                Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + parsedResults.get(key));
                parsedResults.remove(key);
            }

            if (pendingResults.containsKey(key)) {
                Object pending = null;
                if (Build.VERSION.SDK_INT >= 34) {
                    pending = pendingResults.getParcelable(key, StoredResult.class);
                } else {
                    Parcelable parcelable = pendingResults.getParcelable(key);
                    if (StoredResult.class.isInstance(parcelable)) {
                        pending = parcelable;
                    }
                }

                Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + (StoredResult) pending);
                pendingResults.remove(key);
            }

            // Every observer in the key's group is detached from the group's lifecycle before the
            // list is cleared and the group removed.
            ObserverGroup group = (ObserverGroup) groups.get(key);
            if (group != null) {
                ArrayList observers = group.observers;
                int size = observers.size();

                for (int index = 0; index < size; index++) {
                    LifecycleEventListener observer = (LifecycleEventListener) observers.get(index);
                    group.lifecycle.removeObserver(observer);
                }

                observers.clear();
                groups.remove(key);
            }

        }
    }
}
