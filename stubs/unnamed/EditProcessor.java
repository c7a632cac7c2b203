// Stand-in for Compose UI's EditProcessor, renamed: keeps the editing buffer of a text field's value and applies
// edit commands to it, giving the value that results.
package unnamed;

import java.util.List;

public final class EditProcessor {
    private EditingBuffer buffer;

    public EditProcessor(TextFieldValueChange value) {
        buffer = new EditingBuffer(value.value, value.selection);
        if (value.composition != null) {
            buffer.compositionStart = (int) (value.composition >> 32);
            buffer.compositionEnd = (int) (long) value.composition;
        }
    }

    /** Applies the commands in order; the value made from the buffer afterwards. */
    public TextFieldValueChange apply(List commands) {
        for (Object command : commands) {
            ((EditOperation) command).apply(buffer);
        }
        long selection = ((long) buffer.selectionStart << 32) | (buffer.selectionEnd & 0xFFFFFFFFL);
        Long composition = buffer.compositionStart == -1 ? null
                : ((long) buffer.compositionStart << 32) | (buffer.compositionEnd & 0xFFFFFFFFL);
        return new TextFieldValueChange(new StyledText(buffer.toString()), selection, composition);
    }
}
