// Stand-in for kotlin's text helpers (StringsKt), renamed (shared helper; each member stands alone).
package unnamed;

import kotlin.text.StringsKt;

public final class TextUtils2 {
    /** trimIndent(): drops the first and last blank lines and the common indent. */
    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }

    /** trimMargin(): drops blank first and last lines and, on each line, the blanks up to and including '|'. */
    public static String trimMargin(String text) {
        return StringsKt.trimMargin(text, "|");
    }
}
