// Stand-in for kotlin.text's indexOf helpers, renamed (shared helper; each member stands alone).
package unnamed;

import kotlin.text.StringsKt;

public final class StringSearch {
    // First index of string in text at or after startIndex, or -1.
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }
}
