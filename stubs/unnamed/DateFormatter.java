// Stand-in for the app's date formatting helper, renamed: a time in epoch seconds as a local date (yyyy-MM-dd).
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormatter {
    private DateFormatter() {}

    /** The local date of epochSeconds; an empty text for none. */
    public static String formatDate(Long epochSeconds) {
        if (epochSeconds == null) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(epochSeconds * 1000L));
    }

    /** An amount in fen as the price text shows it, e.g. "¥15.00". */
    public static String format(int fen) {
        return String.format(java.util.Locale.ROOT, "¥%d.%02d", fen / 100, fen % 100);
    }
}
