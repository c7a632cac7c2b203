// Stand-in for AndroidX emoji2's EmojiCompat.SpanFactory, renamed: what the span-adding callback holds; no member is called (its spans are MetadataSpans made directly).
package unnamed;

public class SpanFactory {
}
