// Stand-in for the settings list's content (the LazyColumn body of CastSettingsContent), renamed: the rows it can fill from what it is given: the startup mode (opens its dialog), the device name (with a signed-in device's session, as the rename dialog needs; opens it), the system cast settings (when the system has them), hardware decoding and background receiving (switches over their preferences), the appearance and language section (SettingsPageContent kind 1) and the log screen.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import com.xingyuan.xingmucast.R;
import io.github.torlabex.airplay.viewmodel.MainViewModel;
import kotlinx.coroutines.CoroutineScope;

public final class SettingsContentBuilder2 implements u91 {
    public final MainViewModel viewModel;
    public final boolean shown;
    public final FocusRequestHandle firstRow;
    public final FocusRequestHandle secondary;
    public final FocusRequestHandle deviceRow;
    public final FocusRequestHandle logsRow;
    public final FocusRequestHandle renameRow;
    public final Object session;
    public final CoroutineScope scope;
    public final cy1 listState;
    public final MutableStateHolder renameShown;
    public final MutableStateHolder deviceScreen;
    public final MutableStateHolder thirdScreen;
    public final StartupMode mode;
    public final boolean castSettingsAvailable;
    public final Context context;
    public final FocusRequestHandle thirdRow;
    public final MutableStateHolder logsScreen;
    public final MutableStateHolder hardwareDecoding;
    public final MutableStateHolder modeDialog;
    public final MutableStateHolder runInBackground;
    public final MutableStateHolder logLines;

    public SettingsContentBuilder2(MainViewModel viewModel, boolean shown, FocusRequestHandle firstRow, FocusRequestHandle secondary,
            FocusRequestHandle deviceRow, FocusRequestHandle logsRow, FocusRequestHandle renameRow, Object session, CoroutineScope scope,
            cy1 listState, MutableStateHolder renameShown, MutableStateHolder deviceScreen, MutableStateHolder thirdScreen, StartupMode mode,
            boolean castSettingsAvailable, Context context, FocusRequestHandle thirdRow, MutableStateHolder logsScreen,
            MutableStateHolder hardwareDecoding, MutableStateHolder modeDialog, MutableStateHolder runInBackground, MutableStateHolder logLines) {
        this.viewModel = viewModel;
        this.shown = shown;
        this.firstRow = firstRow;
        this.secondary = secondary;
        this.deviceRow = deviceRow;
        this.logsRow = logsRow;
        this.renameRow = renameRow;
        this.session = session;
        this.scope = scope;
        this.listState = listState;
        this.renameShown = renameShown;
        this.deviceScreen = deviceScreen;
        this.thirdScreen = thirdScreen;
        this.mode = mode;
        this.castSettingsAvailable = castSettingsAvailable;
        this.context = context;
        this.thirdRow = thirdRow;
        this.logsScreen = logsScreen;
        this.hardwareDecoding = hardwareDecoding;
        this.modeDialog = modeDialog;
        this.runInBackground = runInBackground;
        this.logLines = logLines;
    }

    @Override
    public Object invoke(Object listScope) {
        p90.ListScope list = (p90.ListScope) listScope;
        int modeTitle = mode == StartupMode.BOOT ? R.string.setting_startup_mode_boot
                : mode == StartupMode.APP_LAUNCH ? R.string.setting_startup_mode_app : R.string.setting_startup_mode_manual;
        list.item((c, ch) -> row((Composer) c, firstRow, R.string.setting_startup_mode, modeTitle, null, null, () -> {
            modeDialog.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        }));
        if (session != null) {
            list.item((c, ch) -> row((Composer) c, renameRow, R.string.setting_device_name, 0, null, null, () -> {
                renameShown.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }));
        }
        if (castSettingsAvailable) {
            list.item((c, ch) -> row((Composer) c, null, R.string.setting_cast_settings, 0, null, null, () -> {
                Intent intent = new Intent("android.settings.CAST_SETTINGS");
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            }));
        }
        list.item((c, ch) -> toggleRow((Composer) c, R.string.setting_hardware_decoding, hardwareDecoding, SettingDefinitions.hardwareDecoding));
        list.item((c, ch) -> toggleRow((Composer) c, R.string.setting_run_in_background, runInBackground, SettingDefinitions.runInBackground));
        list.item((c, ch) -> new SettingsPageContent(viewModel, shown, null, (byte) 1).invoke(null, c, 0));
        list.item((c, ch) -> row((Composer) c, logsRow, R.string.setting_logs, 0, null, null, () -> {
            logsScreen.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        }));
        return kotlin.Unit.INSTANCE;
    }

    /** A switch row: its state is the preference's, a click writes the other value. */
    private Object toggleRow(Composer composer, int title, MutableStateHolder state, Setting setting) {
        boolean on = ((Boolean) state.getValue()).booleanValue();
        OneArgFunction write = checked -> {
            PreferenceStore.get(context).edit().putBoolean(setting.key, (Boolean) checked).apply();
            return kotlin.Unit.INSTANCE;
        };
        return row(composer, null, title, 0, state, write, () -> write.invoke(!on));
    }

    /** A clickable row (focused through focus when given): the title, the value's text when given, the switch over switchState when given. */
    private Object row(Composer composer, FocusRequestHandle focus, int title, int value, MutableStateHolder switchState,
            OneArgFunction onCheckedChange, ZeroArgFunction onClick) {
        ModifierChain modifier = SizeModifiers.fillMaxWidth(ModifierChain.EMPTY, 1.0f);
        if (focus != null) {
            modifier = ColorKt.E(modifier, focus);
        }
        ModifierChain clickable = UiHelpers.clickable(OverlayUtils.padding(modifier, 16.0f, 12.0f), null, null, true, null, onClick, 0);
        ColorKt.column(clickable, composer, (c, ch) -> {
            Composer inner = (Composer) c;
            TextComposable.text(MapUtil.V(title, inner), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 262142);
            if (value != 0) {
                TextComposable.text(MapUtil.V(value, inner), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 262142);
            }
            if (switchState != null) {
                PlaybackIcons.playPauseIcon(((Boolean) switchState.getValue()).booleanValue(), onCheckedChange, true, null, inner, 0, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
