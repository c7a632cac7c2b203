// Stand-in for AndroidX emoji2's EmojiProcessor callback (per emoji span, then a result), renamed.
package unnamed;

public interface Matcher2 {
    /** Called for each emoji span [start, end); returning false stops the scan. */
    boolean accept(CharSequence text, int start, int end, MatchInfo info);

    Object getResult();
}
