// Stand-in for the app's usage-period calendar helper: the default period is the calendar month in ZONE; a period is stored as its start in epoch seconds, and month labels ("2026-12") are still read.
package unnamed;

import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.TimeZone;

public final class PeriodPolicy {
    /** The time zone whose calendar months make the default periods. */
    public static final TimeZone ZONE = TimeZone.getTimeZone("Asia/Shanghai");

    private PeriodPolicy() {}

    /** Start, in epoch seconds, of the calendar month in ZONE that holds the instant epochMillis. */
    public static long periodStartOf(long epochMillis) {
        ZoneId zone = ZONE.toZoneId();
        ZonedDateTime at = Instant.ofEpochMilli(epochMillis).atZone(zone);
        return YearMonth.from(at).atDay(1).atStartOfDay(zone).toEpochSecond();
    }

    /** The stored text of a period start: its epoch seconds. */
    public static String formatPeriod(long periodStartSeconds) {
        return Long.toString(periodStartSeconds);
    }

    /** Reads a stored period: epoch seconds, or a month label "yyyy-MM" (its first instant in ZONE); null when absent or unreadable. */
    public static Long parseLastPeriod(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            return Long.valueOf(Long.parseLong(text));
        } catch (NumberFormatException notSeconds) {
            try {
                return Long.valueOf(YearMonth.parse(text).atDay(1).atStartOfDay(ZONE.toZoneId()).toEpochSecond());
            } catch (RuntimeException notMonth) {
                return null;
            }
        }
    }
}
