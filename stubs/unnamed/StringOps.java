// Stand-in for kotlin's text helpers (StringsKt), renamed (shared helper; each member stands alone).
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringOps {
    /** trim(): without leading and trailing whitespace. */
    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    /** trimEnd(): without trailing whitespace. */
    public static CharSequence trimEnd(String text) {
        return StringsKt.trimEnd((CharSequence) text);
    }

    /** indexOf(string, startIndex, ignoreCase); bit 2 of mask means startIndex was left at 0, bit 4 ignoreCase at false. */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** trimEnd(char): without that character repeated at the end. */
    public static String trimTrailing(String text, char ch) {
        return StringsKt.trimEnd(text, new char[]{ch});
    }

    /** substringBefore(char): the text before the first ch, or all of it when there is none. */
    public static String substringBefore(String text, char ch) {
        return StringsKt.substringBefore(text, ch, text);
    }

    /** removeSurrounding(prefix, suffix): only when the text both starts and ends with them. */
    public static String removeSurrounding(String text, String prefix, String suffix) {
        return StringsKt.removeSurrounding(text, prefix, suffix);
    }

    /** indexOf(char, startIndex); bit 2 of mask means startIndex was left at 0. */
    public static int indexOfChar(CharSequence text, char ch, int startIndex, int mask) {
        return StringsKt.indexOf(text, ch, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** contains(char), case-sensitive. */
    public static boolean contains(CharSequence text, char ch) {
        return StringsKt.contains(text, ch, false);
    }

    /** split(vararg delimiters) with ignoreCase false and no limit. */
    public static List split(CharSequence text, String[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** substringBefore(delimiter): the text before the first delimiter, or all of it when there is none. */
    public static String substringBeforeDelimiter(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }
}
