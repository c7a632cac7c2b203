// Stand-in for the settings page's LaunchedEffect body keyed on whether the page is shown, renamed: when the page is left, its sub-screens and its prompt close, so it opens on the list again.
package unnamed;

import android.content.Context;

public final class SettingsContentBuilder implements TwoArgFunction {
    public final boolean shown;
    public final Context context;
    public final MutableStateHolder logsScreen;
    public final MutableStateHolder thirdScreen;
    public final MutableStateHolder deviceScreen;
    public final MutableStateHolder prompt;

    public SettingsContentBuilder(boolean shown, Context context, MutableStateHolder logsScreen, MutableStateHolder thirdScreen,
            MutableStateHolder deviceScreen, MutableStateHolder prompt, Object continuation) {
        this.shown = shown;
        this.context = context;
        this.logsScreen = logsScreen;
        this.thirdScreen = thirdScreen;
        this.deviceScreen = deviceScreen;
        this.prompt = prompt;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (!shown) {
            logsScreen.setValue(Boolean.FALSE);
            thirdScreen.setValue(Boolean.FALSE);
            deviceScreen.setValue(Boolean.FALSE);
            prompt.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
