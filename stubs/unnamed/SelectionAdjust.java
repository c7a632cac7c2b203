// Stand-in for Compose foundation's SelectionAdjustment, renamed: how a raw selection range (from the offsets under the pointer) is snapped; NONE keeps it, CHARACTER keeps at least one character selected.
package unnamed;

public interface SelectionAdjust {
    /** The range (packed TextRange) to select for the raw range, in the laid-out text. */
    long adjust(TextLayoutSnapshot layout, long rawRange, boolean isStartHandle);

    SelectionAdjust NONE = (layout, rawRange, isStartHandle) -> rawRange;

    /** A collapsed range grows by one character: back from a moved start handle, on from an end handle (where the text has one). */
    SelectionAdjust CHARACTER = (layout, rawRange, isStartHandle) -> {
        int start = (int) (rawRange >> 32);
        int end = (int) rawRange;
        if (start != end) {
            return rawRange;
        }
        int length = layout.paragraphs.lineEnd(layout.paragraphs.lineCount - 1, false);
        if (isStartHandle ? start > 0 : end >= length && start > 0) {
            start--;
        } else if (end < length) {
            end++;
        }
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    };
}
