// Stand-in for the settings page's log screen, renamed: the latest count lines of the receiver's log, oldest first; a back press closes it.
package unnamed;

import io.github.torlabex.airplay.viewmodel.MainViewModel;
import java.util.List;

public final class DialogHelper {
    private DialogHelper() {}

    public static void e(MainViewModel viewModel, ZeroArgFunction onBack, int count, Composer composer, int changed) {
        LayoutSupport.backHandler(true, onBack, composer, 0, 0);
        LogSnapshot snapshot = (LogSnapshot) MapUtil.collectAsState(viewModel.getLogs(), composer, 0).getValue();
        List<LogEntry> entries = snapshot.getEntries();
        List<LogEntry> shown = entries.subList(Math.max(0, entries.size() - count), entries.size());
        ColorKt.column(ModifierChain.EMPTY, composer, (c, ch) -> {
            Composer inner = (Composer) c;
            for (LogEntry entry : shown) {
                inner.startReplaceGroup((int) entry.getId());
                TextComposable.text(entry.getText(), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 262142);
                inner.endReplaceGroup();
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** material3's AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, text, ...) as the redeem screen calls it: DialogSupport's, dismissed by back press; the icon is drawing only. */
    public static void alertDialog(ZeroArgFunction onDismissRequest, ComposableBlock confirmButton, ModifierChain modifier,
            ComposableBlock dismissButton, Object icon, ComposableBlock text, Composer composer, int changed, int defaults) {
        DialogSupport.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, new DialogDefaults.Properties(true, true), text,
                composer, changed, defaults);
    }
}
