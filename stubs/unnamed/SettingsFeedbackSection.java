// Stand-in for the settings page's startup-mode dialog, renamed: in place (no dialog window), a title and one selectable row per StartupMode (ComposeContentRenderer's list, the current mode focused); a back press dismisses it.
package unnamed;

import com.xingyuan.xingmucast.R;

public final class SettingsFeedbackSection {
    private SettingsFeedbackSection() {}

    public static void e(StartupMode selected, ZeroArgFunction onDismiss, OneArgFunction onSelect, Composer composer, int changed) {
        LayoutSupport.backHandler(true, onDismiss, composer, 0, 0);
        Object focus = composer.rememberedValue();
        if (focus == ComposerEmpty.EMPTY) {
            focus = new FocusRequestHandle();
            composer.updateRememberedValue(focus);
        }
        Object interactions = composer.rememberedValue();
        if (interactions == ComposerEmpty.EMPTY) {
            interactions = new InteractionSource();
            composer.updateRememberedValue(interactions);
        }
        FocusRequestHandle selectedRow = (FocusRequestHandle) focus;
        ComposeContentRenderer list = new ComposeContentRenderer(selected, selectedRow, interactions, onSelect, (byte) 3);
        ColorKt.column(ModifierChain.EMPTY, composer, (c, ch) -> {
            Composer inner = (Composer) c;
            TextComposable.text(MapUtil.V(R.string.setting_startup_mode, inner), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 262142);
            list.invoke(inner, 0);
            return kotlin.Unit.INSTANCE;
        });
        ArgListsKt.launchedEffect((scope, continuation) -> {
            selectedRow.trigger();
            return kotlin.Unit.INSTANCE;
        }, composer, kotlin.Unit.INSTANCE);
    }
}
