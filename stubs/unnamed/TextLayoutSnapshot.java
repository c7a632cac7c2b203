// Stand-in for Compose UI text's TextLayoutResult, renamed: laid-out text (its paragraphs) with the offsets a
// selection snaps to. The text is laid out by the platform; a subclass answers from that layout.
package unnamed;

public abstract class TextLayoutSnapshot {
    public final ParagraphLayout paragraphs;

    protected TextLayoutSnapshot(ParagraphLayout paragraphs) {
        this.paragraphs = paragraphs;
    }

    /** The word around offset, as a packed TextRange. */
    public abstract long wordBoundary(int offset);

    /** The offset of the line's first character. */
    public abstract int lineStart(int line);

    /** The direction of the text run at offset. */
    public abstract ResolvedTextDirection bidiRunDirection(int offset);

    /** getCursorRect: the cursor's rectangle before offset, from the platform's layout; a layout without cursor positions has none. */
    public RectData cursorRect(int offset) {
        throw new UnsupportedOperationException("this text layout gives no cursor positions");
    }


    /**
     * getOffsetForPosition: the text offset nearest the position (a packed Offset). Only a subclass that knows where its
     * glyphs lie can answer.
     */
    public int offsetForPosition(long position) {
        throw new UnsupportedOperationException("this text layout has no glyph positions");
    }
}
