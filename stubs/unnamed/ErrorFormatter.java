// Stand-in for a renamed grab-bag of kotlin and app helpers (shared helper; each member stands alone).
package unnamed;

import java.util.regex.Pattern;
import java.io.IOException;

public final class ErrorFormatter {
    /** kotlin's Regex flag fix-up: case-insensitive matching is made Unicode-aware, as Regex(..., IGNORE_CASE) does. */
    public static int regexFlags(int flags) {
        return (flags & Pattern.CASE_INSENSITIVE) != 0 ? flags | Pattern.UNICODE_CASE : flags;
    }

    private ErrorFormatter() {}


    /** The text a failed backend call reports: the exception's message, or its class name when it has none. */
    public static String describe(IOException e) {
        String message = e.getMessage();
        return message != null && !message.isEmpty() ? message : e.getClass().getSimpleName();
    }
}
