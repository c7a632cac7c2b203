// Stand-in for the producers that by viewModels() passes, chosen by a byte kind: 0 factory, 1 store, 2 creation extras.
package unnamed;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

public final class ViewModelProducer implements Function0<Object> {
    public final ComponentActivity activity;
    public final byte kind;

    public ViewModelProducer(ComponentActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
