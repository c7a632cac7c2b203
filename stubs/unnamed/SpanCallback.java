// Stand-in for the marker of AndroidX emoji2's span-adding processor callback (EmojiProcessAddSpanCallback), renamed; its work is Matcher2's.
package unnamed;

public interface SpanCallback {
}
