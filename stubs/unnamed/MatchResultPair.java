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

    /** The matcher and input a match came from, so that next() can go on (null for a bare result). */
    public java.util.regex.Matcher matcher;
    public CharSequence input;

    public MatchResultPair(java.util.regex.Matcher matcher, CharSequence input) {
        this(matcher.toMatchResult());
        this.matcher = matcher;
        this.input = input;
    }

    /** The next match after this one (one character further on after an empty match), or null. */
    public MatchResultPair next() {
        int from = result.end() + (result.end() == result.start() ? 1 : 0);
        if (matcher == null || from > input.length()) {
            return null;
        }
        java.util.regex.Matcher again = matcher.pattern().matcher(input);
        return again.find(from) ? new MatchResultPair(again, input) : null;
    }
}
