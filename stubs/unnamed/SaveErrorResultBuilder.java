// Stand-in for the app's string lookup as FeedbackCoroutine names it, renamed: a string resource in the language the app is set to (app_language, as Closer.wrap sets it for the activity), for a message shown from the application context.
package unnamed;

import android.content.Context;

public final class SaveErrorResultBuilder {
    private SaveErrorResultBuilder() {}

    public static String getStringSafely(Context context, int resId) {
        return Closer.wrap(context).getString(resId);
    }
}
