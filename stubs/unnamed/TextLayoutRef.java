// Stand-in for Compose UI text's ParagraphInfo, renamed: a paragraph of a multi-paragraph text, where its text starts
// and ends in the whole text and how far down it lies (topOffset).
package unnamed;

public final class TextLayoutRef {
    public final TextLayoutData data;
    public final int startIndex;
    public final int endIndex;
    public final float topOffset;

    public TextLayoutRef(TextLayoutData data, int startIndex, int endIndex, float topOffset) {
        this.data = data;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.topOffset = topOffset;
    }

    /** toLocalIndex: an index of the whole text as an index of this paragraph. */
    public int offsetOf(int index) {
        return Math.max(startIndex, Math.min(index, endIndex)) - startIndex;
    }
}
