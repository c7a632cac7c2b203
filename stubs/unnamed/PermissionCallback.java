// Stand-in for the settings page's prompt buttons (R8-merged kinds 0 and 1), renamed: kind 0 opens the app's page in the system settings and closes the prompt, kind 1 only closes it.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class PermissionCallback implements ZeroArgFunction {
    public final Context context;
    public final MutableStateHolder prompt;
    public final byte kind;

    public PermissionCallback(Context context, MutableStateHolder prompt, byte kind) {
        this.context = context;
        this.prompt = prompt;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null));
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
        prompt.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
