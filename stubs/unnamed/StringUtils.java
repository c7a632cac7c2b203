// Stand-in for kotlin's string helpers (StringsKt), renamed (shared helper; each member stands alone).
package unnamed;

import kotlin.text.StringsKt;

public final class StringUtils {
    /** indexOf(char, startIndex) with kotlin's default mask: bit 2 leaves startIndex at 0; ignoreCase stays false. */
    public static int indexOf(CharSequence text, char c, int startIndex, int defaultMask) {
        return StringsKt.indexOf(text, c, (defaultMask & 2) != 0 ? 0 : startIndex, false);
    }

    private StringUtils() {}
}
