// Stand-in for Compose foundation's PROCESS_TEXT context-menu action, renamed: starts the chosen app's text-processing
// activity with the selected part of the text, read-only or not.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

public final class ProcessTextLauncher {
    private ProcessTextLauncher() {
    }

    public static void launch(Context context, ResolveInfo resolveInfo, Boolean readOnly, CharSequence text, ce4 selection) {
        Intent intent = new Intent(Intent.ACTION_PROCESS_TEXT)
                .setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_PROCESS_TEXT, text.subSequence(ce4.startOf(selection.a), ce4.endOf(selection.a)))
                .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, readOnly.booleanValue());
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
