// Stand-in for kotlin's Matcher.findNext helper behind Regex.find, renamed (shared helper; each member stands alone).
package unnamed;

import java.util.regex.Matcher;

public final class RegexOps {
    /** The next match at or after from, or null when there is none. */
    public static MatchResultPair find(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new MatchResultPair(matcher.toMatchResult()) : null;
    }
}
