// Stand-in for an R8-merged grab-bag of kotlin/Android helpers, renamed (shared helper; each member stands alone).
package unnamed;

import android.content.Context;

import kotlin.Pair;

public final class Closer {
    /** The resource text, formatted with args when there are any; with none it comes as written (a format kept for later). */
    public static String W(Context context, int resId, Object[] args) {
        return args.length == 0 ? context.getString(resId) : context.getString(resId, args);
    }

    /** key to StringParam(value), an analytics event parameter. */
    public static Pair R(String key, String value) {
        return new Pair(key, new StringParam(value));
    }

    /** key to LongParam(value), an analytics event parameter. */
    public static Pair Q(long value, String key) {
        return new Pair(key, new LongParam(value));
    }
}
