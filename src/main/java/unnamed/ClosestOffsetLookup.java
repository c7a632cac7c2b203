/*
 * Picks the text offset a selection handle should snap to. invoke clamps the word around position
 * to the line given by the lazy value, then returns one end of that word through the seek owner's
 * anchorAt.
 */
package unnamed;

import kotlin.Lazy;

public final class ClosestOffsetLookup implements ZeroArgFunction {
    public final SelectionLayoutInfo range;
    public final Lazy lazyIntValue;
    public final int position;
    public final SeekOwner seekInterpolator;
    public final int time;

    public ClosestOffsetLookup(SeekOwner seekInterpolator, int position, int time, SelectionLayoutInfo range, Lazy lazyInt) {
        this.seekInterpolator = seekInterpolator;
        this.position = position;
        this.time = time;
        this.range = range;
        this.lazyIntValue = lazyInt;
    }

    @Override
    public final Object invoke() {
        int lineIndex = ((Number) this.lazyIntValue.getValue()).intValue();
        SelectionLayoutInfo layout = this.range;
        boolean startHandle = layout.isStartHandle();
        boolean crossed = layout.crossStatus() == CrossState.CROSSED;
        SeekOwner owner = this.seekInterpolator;
        TextLayoutSnapshot layoutResult = owner.layoutResult;
        int offset = this.position;
        // The boundary packs the word start in the upper 32 bits and the word end in the lower 32
        // bits.
        long boundary = layoutResult.wordBoundary(offset);
        TextLayoutSnapshot lineLayout = owner.layoutResult;
        ParagraphLayout paragraphs = lineLayout.paragraphs;
        long zeroRange = ce4.b;
        int start = (int) (boundary >> 32);
        int startLine = paragraphs.lineForOffset(start);
        int lineCount = paragraphs.lineCount;
        // Clamp the word boundary to the current line.
        if (startLine != lineIndex) {
            // A line index past the last line falls back to the last line, so the start never
            // points beyond the text.
            if (lineIndex >= lineCount) {
                start = lineLayout.lineStart(lineCount - 1);
            } else {
                start = lineLayout.lineStart(lineIndex);
            }
        }
        int end = (int) (boundary & 0xffffffffL);
        // The end is clamped the same way, using the line end without the trailing part selected
        // by false.
        if (paragraphs.lineForOffset(end) != lineIndex) {
            if (lineIndex >= lineCount) {
                end = paragraphs.lineEnd(lineCount - 1, false);
            } else {
                end = paragraphs.lineEnd(lineIndex, false);
            }
        }
        int previous = this.time;
        // If one end equals time, the other end is returned, so the anchor moves away from that
        // offset.
        if (start == previous) {
            return owner.anchorAt(end);
        }
        if (end == previous) {
            return owner.anchorAt(start);
        }
        // The flag flips the rule when the handles have crossed. Example: start handle, not
        // crossed, word 10..15, offset 16: 16 > 15 chooses end 15; offset 12 chooses start 10.
        return owner.anchorAt((startHandle ^ crossed ? offset > end : offset >= start) ? end : start);
    }
}
