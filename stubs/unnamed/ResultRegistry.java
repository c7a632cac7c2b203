// Stand-in for androidx.activity.result.ActivityResultRegistry (keys, request codes, launch, result dispatch, saved state), renamed.
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public abstract class ResultRegistry {
    private static final String KEY_RCS = "KEY_COMPONENT_ACTIVITY_REGISTERED_RCS";
    private static final String KEY_KEYS = "KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS";
    private static final String KEY_LAUNCHED = "KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS";
    private static final String KEY_PENDING = "KEY_COMPONENT_ACTIVITY_PENDING_RESULT";
    // Request codes start above the 16-bit range that apps pick by hand.
    private static final int INITIAL_REQUEST_CODE_VALUE = 0x10000;

    public final Map keysByCode = new LinkedHashMap<Integer, String>();
    public final Map codesByKey = new LinkedHashMap<String, Integer>();
    public final Map callbacksByKey = new LinkedHashMap<String, ResourcePair>();
    public final LinkedHashMap observerGroups = new LinkedHashMap<String, ObserverGroup>();
    public final ArrayList launchedKeys = new ArrayList<String>();
    public final LinkedHashMap parsedPendingResults = new LinkedHashMap<String, Object>();
    public final Bundle pendingResults = new Bundle();
    private final Random random = new Random();

    /** Starts the work for a launch: a synchronous result, a permission request or an activity. */
    public abstract void onLaunch(int requestCode, pa2 contract, Object input);

    /**
     * Registers a key for an owner that is not yet STARTED. The callback is attached from ON_START
     * to ON_STOP and dropped on ON_DESTROY (ActivityResultLifecycleObserver).
     */
    public final ResultLauncher register(String key, LifecycleOwner owner, pa2 contract, ActivityResultCallback callback) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState().isAtLeast(LifecycleState.STARTED)) {
            throw new IllegalStateException("LifecycleOwner " + owner + " is attempting to register while current state is "
                    + lifecycle.getCurrentState() + ". LifecycleOwners must call register before they are STARTED.");
        }
        registerKey(key);
        ObserverGroup group = (ObserverGroup) observerGroups.get(key);
        if (group == null) {
            group = new ObserverGroup(lifecycle);
        }
        group.addObserver(new ActivityResultLifecycleObserver(this, key, callback, contract));
        observerGroups.put(key, group);
        return new ResultLauncher(this, key, contract);
    }

    final void launch(String key, pa2 contract, Object input) {
        Integer requestCode = (Integer) codesByKey.get(key);
        if (requestCode == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                    + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        launchedKeys.add(key);
        try {
            onLaunch(requestCode, contract, input);
        } catch (RuntimeException e) {
            launchedKeys.remove(key);
            throw e;
        }
    }

    final void unregister(String key) {
        if (!launchedKeys.contains(key)) {
            Integer requestCode = (Integer) codesByKey.remove(key);
            if (requestCode != null) {
                keysByCode.remove(requestCode);
            }
        }
        callbacksByKey.remove(key);
        // A pending result is dropped silently here; the library also logs a warning when
        // unregister drops one.
        parsedPendingResults.remove(key);
        pendingResults.remove(key);
        ObserverGroup group = (ObserverGroup) observerGroups.remove(key);
        if (group != null) {
            for (Object observer : group.observers) {
                group.lifecycle.removeObserver((LifecycleObserver) observer);
            }
            group.observers.clear();
        }
    }

    /** Delivers an activity result; false when no key holds this request code. */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = (String) keysByCode.get(requestCode);
        if (key == null) {
            return false;
        }
        ResourcePair entry = (ResourcePair) callbacksByKey.get(key);
        if (entry != null && launchedKeys.contains(key)) {
            // The key leaves launchedKeys before the callback runs. The library calls the callback
            // first and then removes the key, so a callback that throws leaves the key launched
            // there but not here.
            launchedKeys.remove(key);
            entry.first.onResult(entry.second.parseResult(data, resultCode));
        } else {
            // No started callback: the raw result waits for the next ON_START.
            parsedPendingResults.remove(key);
            pendingResults.putParcelable(key, new StoredResult(resultCode, data));
        }
        return true;
    }

    /** Delivers an output known without a launch (a contract's synchronous result). */
    public final boolean dispatchResult(int requestCode, Object result) {
        String key = (String) keysByCode.get(requestCode);
        if (key == null) {
            return false;
        }
        ResourcePair entry = (ResourcePair) callbacksByKey.get(key);
        if (entry == null) {
            pendingResults.remove(key);
            parsedPendingResults.put(key, result);
        } else if (launchedKeys.remove(key)) {
            entry.first.onResult(result);
        }
        return true;
    }

    public final void onSaveInstanceState(Bundle outState) {
        ArrayList<Integer> codes = new ArrayList<>();
        ArrayList<String> keys = new ArrayList<>();
        for (Object item : codesByKey.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            keys.add((String) entry.getKey());
            codes.add((Integer) entry.getValue());
        }
        outState.putIntegerArrayList(KEY_RCS, codes);
        outState.putStringArrayList(KEY_KEYS, keys);
        outState.putStringArrayList(KEY_LAUNCHED, new ArrayList<String>(launchedKeys));
        outState.putBundle(KEY_PENDING, new Bundle(pendingResults));
    }

    public final void onRestoreInstanceState(Bundle savedState) {
        if (savedState == null) {
            return;
        }
        ArrayList<Integer> codes = savedState.getIntegerArrayList(KEY_RCS);
        ArrayList<String> keys = savedState.getStringArrayList(KEY_KEYS);
        if (codes == null || keys == null) {
            return;
        }
        ArrayList<String> launched = savedState.getStringArrayList(KEY_LAUNCHED);
        if (launched != null) {
            launchedKeys.addAll(launched);
        }
        Bundle pending = savedState.getBundle(KEY_PENDING);
        if (pending != null) {
            pending.setClassLoader(StoredResult.class.getClassLoader());
            pendingResults.putAll(pending);
        }
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            // A key registered again before the restore keeps its new code; the saved one goes.
            if (codesByKey.containsKey(key)) {
                Integer newCode = (Integer) codesByKey.remove(key);
                if (!pendingResults.containsKey(key)) {
                    keysByCode.remove(newCode);
                }
            }
            bindKey(codes.get(i), key);
        }
    }

    private void registerKey(String key) {
        if (codesByKey.get(key) != null) {
            return;
        }
        int code = random.nextInt(Integer.MAX_VALUE - INITIAL_REQUEST_CODE_VALUE + 1) + INITIAL_REQUEST_CODE_VALUE;
        while (keysByCode.containsKey(code)) {
            code = random.nextInt(Integer.MAX_VALUE - INITIAL_REQUEST_CODE_VALUE + 1) + INITIAL_REQUEST_CODE_VALUE;
        }
        bindKey(code, key);
    }

    private void bindKey(int requestCode, String key) {
        keysByCode.put(requestCode, key);
        codesByKey.put(key, requestCode);
    }
}
