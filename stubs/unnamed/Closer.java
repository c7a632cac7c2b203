// Stand-in for an R8-merged grab-bag of kotlin/Android helpers, renamed (shared helper; each member stands alone).
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import java.util.Locale;

public final class Closer {
    private Closer() {}

    /**
     * The activity's base context in the language chosen in settings ("app_language" in the default
     * preferences): "system" (or none) keeps the device's locale; a language tag such as "zh" or
     * "en" gives a context whose configuration carries that locale.
     */
    public static Context wrap(Context base) {
        String language = base.getSharedPreferences(base.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getString("app_language", "system");
        if (language == null || language.isEmpty() || language.equals("system")) {
            return base;
        }
        Locale locale = Locale.forLanguageTag(language);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(locale);
        return base.createConfigurationContext(configuration);
    }
}
