// Stand-in for AndroidX emoji2's per-emoji metadata (TypefaceEmojiRasterizer) handed to Matcher2, renamed.
package unnamed;

public class MatchInfo {
}
