// Stand-in for Compose UI's CommitTextCommand, renamed: the text replaces the composition, or else the selection;
// then the cursor goes newCursorPosition places relative to it (1 or more: after the text, counted from its end;
// 0 or less: before it, counted from its start), kept within the text.
package unnamed;

public final class InsertAction implements EditOperation {
    public final StyledText text;
    public final int newCursorPosition;

    public InsertAction(StyledText text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void apply(EditingBuffer buffer) {
        if (buffer.compositionStart != -1) {
            buffer.replace(buffer.compositionStart, buffer.compositionEnd, text);
        } else {
            buffer.replace(buffer.selectionStart, buffer.selectionEnd, text);
        }
        int cursor = buffer.getCursor();
        int next = newCursorPosition > 0 ? cursor + newCursorPosition - 1 : cursor + newCursorPosition - text.length();
        int length = ((TextBuffer) buffer.buffer).getLength();
        next = Math.max(0, Math.min(next, length));
        buffer.setSelection(next, next);
    }
}
