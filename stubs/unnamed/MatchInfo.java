// Stand-in for AndroidX emoji2's per-emoji metadata (TypefaceEmojiRasterizer) handed to Matcher2, renamed.
package unnamed;

public class MatchInfo {
    /** The metadata's flags; bit 4: the system font should render this emoji (no span). */
    public int flags;
}
