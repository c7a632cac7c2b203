// Stand-in for a renamed grab-bag of app and kotlin helpers (shared helper; each member stands alone).
package unnamed;

import java.io.IOException;

public final class ErrorFormatter {
    private ErrorFormatter() {}

    /** The text a failed backend call reports: the exception's message, or its class name when it has none. */
    public static String describe(IOException e) {
        String message = e.getMessage();
        return message != null && !message.isEmpty() ? message : e.getClass().getSimpleName();
    }
}
