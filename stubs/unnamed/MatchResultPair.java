// Stand-in for kotlin's MatcherMatchResult, renamed: one regex match, its range and group values.
package unnamed;

import java.util.regex.MatchResult;
import kotlin.ranges.IntRange;

public final class MatchResultPair {
    public final MatchResult result;

    public MatchResultPair(MatchResult result) {
        this.result = result;
    }

    /** The indices the whole match covers, last one inclusive. */
    public IntRange range() {
        return new IntRange(result.start(), result.end() - 1);
    }

    /** Group 0 (the whole match) and each group's text, "" for a group that did not take part. */
    public MatchGroups groupValues() {
        return new MatchGroups(result);
    }
}
