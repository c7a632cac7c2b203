// Stand-in for androidx.activity.ComponentActivity: lifecycle owner, ViewModel store, activity-result registry on the platform Activity.
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.ActivityContract;
import unnamed.ActivityResultCallback;
import unnamed.BackCallbackRegistry;
import unnamed.DrawFrameExecutor;
import unnamed.Lifecycle;
import unnamed.LifecycleEvent;
import unnamed.LifecycleOwner;
import unnamed.LifecycleRegistry;
import unnamed.ResultLauncher;
import unnamed.ResultRegistry;
import unnamed.ViewState;
import unnamed.pa2;

/**
 * Implements only LifecycleOwner and ViewModelStoreOwner, with no SavedStateRegistryOwner, unlike
 * androidx, so nothing here saves or restores state for ViewModels or other components.
 */
public class ComponentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner {
    private static final String RESULT_REGISTRY_KEY = "android:support:activity-result";
    /** The Intent extras that a ViewModel factory may read as default arguments. */
    public static final String DEFAULT_ARGS_KEY = "androidx.lifecycle.DEFAULT_ARGS_KEY";

    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final ResultRegistry activityResultRegistry = new ActivityRegistry(this);
    private final AtomicInteger nextLocalRequestCode = new AtomicInteger();
    private ViewModelStore viewModelStore;
    /** Runs tasks on the next drawn frame until the activity reports itself fully drawn. */
    public final DrawFrameExecutor reportFullyDrawnExecutor = new DrawFrameExecutor(this);
    /** The fully-drawn reporter (ViewState), made on first use. */
    public final Lazy<ViewState> stateHolder = LazyKt.lazy(ViewState::new);

    public ComponentActivity() {
        // From API 29 the events follow the platform's pre/post lifecycle callbacks, so observers
        // see ON_CREATE after onCreate has run and ON_PAUSE before onPause runs.
        if (Build.VERSION.SDK_INT >= 29) {
            registerActivityLifecycleCallbacks(new EventCallbacks());
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** registerForActivityResult: a launcher whose results reach the callback while this activity is started. */
    public final ResultLauncher j(ActivityResultCallback callback, pa2 contract) {
        return activityResultRegistry.register("activity_rq#" + nextLocalRequestCode.getAndIncrement(), this, contract, callback);
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (getApplication() == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call.");
        }
        if (viewModelStore == null) {
            // The store outlives a configuration change through the non-configuration instance.
            Object retained = getLastNonConfigurationInstance();
            viewModelStore = retained instanceof ViewModelStore ? (ViewModelStore) retained : new ViewModelStore();
        }
        return viewModelStore;
    }

    /**
     * Returns a factory with no SavedStateHandle support, unlike androidx, whose default factory
     * is a SavedStateViewModelFactory.
     */
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelProvider.ANDROID_FACTORY;
    }

    public Map<String, Object> getDefaultViewModelCreationExtras() {
        Map<String, Object> extras = new LinkedHashMap<>();
        Application application = getApplication();
        if (application != null) {
            extras.put(ViewModelProvider.APPLICATION_KEY, application);
        }
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            extras.put(DEFAULT_ARGS_KEY, intent.getExtras());
        }
        return extras;
    }

    /**
     * Retains the ViewModelStore itself as the non-configuration instance, with no slot for a
     * subclass's own retained object, unlike androidx.
     */
    @Override
    public final Object onRetainNonConfigurationInstance() {
        if (viewModelStore != null) {
            return viewModelStore;
        }
        return getLastNonConfigurationInstance();
    }

    /**
     * Only this overload adds the draw listener, and no view-tree owners are set on the decor
     * view, unlike androidx, which sets the lifecycle, ViewModel-store and saved-state owners in
     * every setContentView overload.
     */
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        reportFullyDrawnExecutor.addDrawListener(getWindow().getDecorView());
        super.setContentView(view, params);
    }

    /** The activity's OnBackPressedDispatcher: a back press goes to the last enabled registration (a composed BackHandler), else the activity's own back handling. */
    public final unnamed.BackDispatcher backDispatcher = new unnamed.BackDispatcher(super::onBackPressed);

    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }

    @Override
    public void reportFullyDrawn() {
        super.reportFullyDrawn();
        stateHolder.getValue().fullyDrawnReported();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            activityResultRegistry.onRestoreInstanceState(savedInstanceState.getBundle(RESULT_REGISTRY_KEY));
        }
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT < 29) {
            // Below API 29 the event fires inside super.onCreate, before a subclass's own onCreate
            // body finishes; ON_START and ON_RESUME likewise fire inside the super calls, whereas
            // androidx's ReportFragment dispatches them after the activity's callback returns.
            dispatch(LifecycleEvent.ON_CREATE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (Build.VERSION.SDK_INT < 29) {
            dispatch(LifecycleEvent.ON_START);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT < 29) {
            dispatch(LifecycleEvent.ON_RESUME);
        }
    }

    @Override
    protected void onPause() {
        if (Build.VERSION.SDK_INT < 29) {
            dispatch(LifecycleEvent.ON_PAUSE);
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (Build.VERSION.SDK_INT < 29) {
            dispatch(LifecycleEvent.ON_STOP);
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (Build.VERSION.SDK_INT < 29) {
            dispatch(LifecycleEvent.ON_DESTROY);
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle registryState = new Bundle();
        activityResultRegistry.onSaveInstanceState(registryState);
        outState.putBundle(RESULT_REGISTRY_KEY, registryState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent()
                .putExtra(ActivityContract.EXTRA_PERMISSIONS, permissions)
                .putExtra(ActivityContract.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!activityResultRegistry.dispatchResult(requestCode, Activity.RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void dispatch(LifecycleEvent event) {
        lifecycleRegistry.handleLifecycleEvent(event);
        // ViewModels are kept across a configuration change and cleared on a real finish.
        if (event == LifecycleEvent.ON_DESTROY && !isChangingConfigurations() && viewModelStore != null) {
            viewModelStore.clear();
        }
    }

    private final class EventCallbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            dispatch(LifecycleEvent.ON_CREATE);
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            dispatch(LifecycleEvent.ON_START);
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            dispatch(LifecycleEvent.ON_RESUME);
        }

        @Override
        public void onActivityPrePaused(Activity activity) {
            dispatch(LifecycleEvent.ON_PAUSE);
        }

        @Override
        public void onActivityPreStopped(Activity activity) {
            dispatch(LifecycleEvent.ON_STOP);
        }

        @Override
        public void onActivityPreDestroyed(Activity activity) {
            dispatch(LifecycleEvent.ON_DESTROY);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /** The registry's launches go to the platform: permission requests or startActivityForResult. */
    private static final class ActivityRegistry extends ResultRegistry {
        private final Activity activity;

        ActivityRegistry(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onLaunch(final int requestCode, pa2 contract, Object input) {
            final Object synchronous = contract.getSynchronousResult(activity, input);
            if (synchronous != null) {
                new Handler(Looper.getMainLooper()).post(() -> dispatchResult(requestCode, synchronous));
                return;
            }
            Intent intent = contract.createIntent(activity, input);
            if (intent.getExtras() != null && intent.getExtras().getClassLoader() == null) {
                intent.setExtrasClassLoader(activity.getClassLoader());
            }
            if (ActivityContract.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                String[] permissions = intent.getStringArrayExtra(ActivityContract.EXTRA_PERMISSIONS);
                activity.requestPermissions(permissions == null ? new String[0] : permissions, requestCode);
            } else {
                // Every other intent goes to startActivityForResult, with no options bundle and no
                // intent-sender path, unlike androidx, which sends an intent-sender request
                // through startIntentSenderForResult.
                activity.startActivityForResult(intent, requestCode);
            }
        }
    }

    /** The back-callback lifecycle observer's handler: once the activity is created (API 33+), the registry's callbacks go to its OnBackInvokedDispatcher. */
    public static void d(BackCallbackRegistry dispatcher, ComponentActivity activity, LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
            dispatcher.registerCallbacks(activity.getOnBackInvokedDispatcher());
        }
    }

    /** The default ViewModel factory, under the name the activity's by-viewModels producer (ActionDispatcher2 kind 0) calls. */
    public final ViewModelProvider.Factory provideViewModel() {
        return getDefaultViewModelProviderFactory();
    }

    /** The ViewModel store, under the name ActionDispatcher2 kind 1 calls. */
    public final ViewModelStore provideAdapter() {
        return getViewModelStore();
    }

    /** The default creation extras, under the name ActionDispatcher2 kind 2 calls. */
    public final Map<String, Object> providePreferences() {
        return getDefaultViewModelCreationExtras();
    }
}
