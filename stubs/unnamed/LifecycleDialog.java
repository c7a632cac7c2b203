// Stand-in for androidx.activity's ComponentDialog, renamed: a platform dialog that is a lifecycle owner (created on create, resumed on start, destroyed on stop) with a back dispatcher that falls back to the platform's back handling.
package unnamed;

import android.content.Context;
import android.os.Bundle;

public class LifecycleDialog extends android.app.Dialog implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final BackDispatcher backDispatcher = new BackDispatcher(super::onBackPressed);

    public LifecycleDialog(Context context) {
        super(context);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public LifecycleRegistry getDialogLifecycle() {
        return lifecycle;
    }

    public BackDispatcher getBackDispatcher() {
        return backDispatcher;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        super.onStop();
    }

    @Override
    public void onBackPressed() {
        backDispatcher.onBackPressed();
    }
}
