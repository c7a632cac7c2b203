// Stand-in for kotlin's string helpers (StringsKt), renamed (shared helper; each member stands alone).
package unnamed;

import kotlin.text.StringsKt;
import java.util.List;

public final class StringUtils {
    /** indexOf(char, startIndex) with kotlin's default mask: bit 2 leaves startIndex at 0; ignoreCase stays false. */
    public static int indexOf(CharSequence text, char c, int startIndex, int defaultMask) {
        return StringsKt.indexOf(text, c, (defaultMask & 2) != 0 ? 0 : startIndex, false);
    }

    private StringUtils() {}

    /** split(vararg delimiters): bit 2 of mask leaves ignoreCase false and bit 4 the limit 0. */
    public static List split(CharSequence text, String[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }


    /** trim(): the text without leading and trailing whitespace. */
    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }
}
