// Stand-in for the settings page's startup-mode choice (R8-merged kind 2), renamed: stores the chosen StartupMode as the boot-start and app-launch-start preferences (BootReceiver and the app read them) and closes the dialog.
package unnamed;

import android.app.Application;
import io.github.torlabex.airplay.viewmodel.MainViewModel;

public final class SettingsContentBuilder3 implements OneArgFunction {
    public final MainViewModel viewModel;
    public final MutableStateHolder dialogShown;
    public final byte kind;

    public SettingsContentBuilder3(MainViewModel viewModel, MutableStateHolder dialogShown, byte kind) {
        this.viewModel = viewModel;
        this.dialogShown = dialogShown;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object mode) {
        PreferenceStore.get((Application) viewModel.getApplication()).edit()
                .putBoolean(SettingDefinitions.bootAutoStart.key, mode == StartupMode.BOOT)
                .putBoolean(SettingDefinitions.autoStart.key, mode == StartupMode.APP_LAUNCH)
                .apply();
        dialogShown.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
