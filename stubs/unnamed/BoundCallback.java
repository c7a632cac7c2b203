// Stand-in for the settings page's lost language callback (kind 12 of a merged lambda), renamed: choosing another language stores it as
// "app_language" (which the activity's base context reads, Closer.wrap) and in the view model, then recreates the activity so that it applies.
package unnamed;

import android.app.Activity;
import io.github.torlabex.airplay.viewmodel.MainViewModel;

public final class BoundCallback implements OneArgFunction {
    public final MainViewModel viewModel;
    public final Activity activity;
    public final StateValue current;
    public final byte kind;

    public BoundCallback(MainViewModel viewModel, Activity activity, StateValue current, byte kind) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.current = current;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 12) {
            throw new IllegalStateException("No body for kind " + kind);
        }
        String language = (String) value;
        if (!language.equals(current.getValue())) {
            viewModel.getPrefs().edit().putString("app_language", language).apply();
            viewModel.getMutableAppLanguage().setValue(language);
            if (activity != null) {
                activity.recreate();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
