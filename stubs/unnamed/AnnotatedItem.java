// Stand-in for Compose UI text's AnnotatedString.Range, renamed: an item over [start, end) of a text, with its tag.
package unnamed;

public final class AnnotatedItem {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public AnnotatedItem(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    /** Kotlin's copy with defaults: bit 0 of mask keeps range's item, bit 1 its start, bits 2 and 3 its end and tag. */
    public static AnnotatedItem copy(AnnotatedItem range, Object item, int start, int mask) {
        return new AnnotatedItem((mask & 1) != 0 ? range.item : item, (mask & 2) != 0 ? range.start : start,
                range.end, range.tag);
    }

    /** AnnotatedString.Range(item, start, end) as a span style range is made (start, end, style): no tag. */
    public AnnotatedItem(int start, int end, Object item) {
        this(item, start, end, "");
    }
}
