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


    /** isBlank(): empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }


    /** removePrefix(prefix): text without prefix when it starts with it, else text unchanged. */
    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }


    /** take(n): the first n characters (all of them when shorter); a negative n throws. */
    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }


    /** take(n) under its other name: the first n characters, for log and payload fields with a length cap. */
    public static String truncate(int n, String text) {
        return StringsKt.take(text, n);
    }


    /** trimEnd(c): text without the trailing run of c. */
    public static String trimEnd(String text, char c) {
        return StringsKt.trimEnd(text, new char[] {c});
    }


    /** split(vararg delimiters) with the defaults (mask bits 2 and 4): ignoreCase false, no limit. */
    public static List split(String text, char[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }



    /** substringBefore(delimiter): the text before the first delimiter, or all of it when there is none. */
    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }
}
