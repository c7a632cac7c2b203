/*
 * Turns captured launch arguments into a one-argument callback: given a ResourceScope, it starts
 * ProcessTextLauncher with the stored context, ResolveInfo, boxed pinned flag, label and a ce4
 * built from the timestamp, then closes the scope and returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;
import kotlin.Unit;

public final class ClipboardShareAction implements OneArgFunction {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean pinned;
    public final CharSequence label;
    public final long timestampMillis;

    public ClipboardShareAction(Context context, ResolveInfo resolveInfo, boolean pinned, CharSequence label, long timestampMillis) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.pinned = pinned;
        this.label = label;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public Object invoke(Object receiver) {
        ResourceScope scope = (ResourceScope) receiver;
        {
            Boolean pinnedValue = Boolean.valueOf(this.pinned);
            ce4 time = new ce4(this.timestampMillis);
            ProcessTextLauncher.launch(this.context, this.resolveInfo, pinnedValue, this.label, time);
        }
        // Reached only after launch returns; an exception from launch propagates before this close
        // runs.
        scope.close();
        return Unit.INSTANCE;
    }
}
