// Stand-in for an R8-merged grab-bag of app and library helpers, renamed (shared helper; each member stands alone).
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class AnimationRunner {
    /** The intent that opens the app as its launcher icon does (the main activity), brought to front if it runs. */
    public static Intent k(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        }
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }
}
