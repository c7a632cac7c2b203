// Stand-in for a renamed grab-bag of kotlin and app helpers (shared helper; each member stands alone).
package unnamed;

import java.util.regex.Pattern;

public final class ErrorFormatter {
    /** kotlin's Regex flag fix-up: case-insensitive matching is made Unicode-aware, as Regex(..., IGNORE_CASE) does. */
    public static int regexFlags(int flags) {
        return (flags & Pattern.CASE_INSENSITIVE) != 0 ? flags | Pattern.UNICODE_CASE : flags;
    }
}
