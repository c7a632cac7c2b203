// Stand-in for kotlin's text helpers (StringsKt), renamed (shared helper; each member stands alone).
package unnamed;

import kotlin.text.StringsKt;

public final class TextUtils2 {
    /** trimIndent(): drops the first and last blank lines and the common indent. */
    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }
}
