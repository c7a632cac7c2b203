// Stand-in for the app's feedback line filter: which log lines an upload carries, and which reference ids from the server are shown.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class FeedbackLineFilter {
    /** At most this many lines go out: the newest ones. */
    public static final int MAX_LINES = 2000;
    /** A longer line is cut to this many characters. */
    public static final int MAX_LINE_CHARS = 1000;
    private static final Pattern ID = Pattern.compile("[A-Za-z0-9_-]{1,64}");

    /** A reference id is shown to the user only when it is 1..64 letters, digits, '-' or '_'. */
    public static final IdFilter idFilter = id -> ID.matcher(id).matches();

    private FeedbackLineFilter() {
    }

    /** Drops blank lines, keeps the newest MAX_LINES of the rest and cuts each to MAX_LINE_CHARS. */
    public static List<String> filter(List<String> lines) {
        ArrayList<String> kept = new ArrayList<>();
        for (String line : lines) {
            if (line != null && !line.trim().isEmpty()) {
                kept.add(line.length() > MAX_LINE_CHARS ? line.substring(0, MAX_LINE_CHARS) : line);
            }
        }
        return kept.size() > MAX_LINES ? new ArrayList<>(kept.subList(kept.size() - MAX_LINES, kept.size())) : kept;
    }
}
