// Stand-in for Compose UI's EditingBuffer, renamed: a text field's text being edited, with its selection (the
// cursor when collapsed) and composition, that the edit commands change.
package unnamed;

public final class EditingBuffer {
    /** The characters, a TextBuffer. */
    public final Object buffer;
    public int selectionStart;
    public int selectionEnd;
    /** The composing region, or -1 when there is none. */
    public int compositionStart = -1;
    public int compositionEnd = -1;

    /** A buffer over text with the selection packed as in TextRange (start in the upper 32 bits). */
    public EditingBuffer(CharSequence text, long selection) {
        buffer = new TextBuffer(text);
        int start = (int) (selection >> 32);
        int end = (int) selection;
        selectionStart = Math.min(start, end);
        selectionEnd = Math.max(start, end);
        checkRange(selectionStart, selectionEnd);
    }

    private TextBuffer text() {
        return (TextBuffer) buffer;
    }

    private void checkRange(int start, int end) {
        int length = text().getLength();
        if (start < 0 || start > length) {
            throw new IndexOutOfBoundsException("start (" + start + ") offset is outside of text region " + length);
        }
        if (end < 0 || end > length) {
            throw new IndexOutOfBoundsException("end (" + end + ") offset is outside of text region " + length);
        }
    }

    /** Sets the selection; start must not be after end and both must lie in the text. */
    public void setSelection(int start, int end) {
        checkRange(start, end);
        if (start > end) {
            throw new IllegalArgumentException("Do not set reversed range: " + start + " > " + end);
        }
        selectionStart = start;
        selectionEnd = end;
    }

    /** The cursor: the selection start when the selection is collapsed, else -1. */
    public int getCursor() {
        return selectionStart == selectionEnd ? selectionEnd : -1;
    }

    /**
     * Replaces [start, end) with text and leaves the cursor after it; the composition is dropped.
     */
    public void replace(int start, int end, CharSequence replacement) {
        checkRange(Math.min(start, end), Math.max(start, end));
        int from = Math.min(start, end);
        int to = Math.max(start, end);
        text().replace(from, to, replacement);
        selectionStart = from + replacement.length();
        selectionEnd = selectionStart;
        compositionStart = -1;
        compositionEnd = -1;
    }

    @Override
    public String toString() {
        return text().toString();
    }
}
