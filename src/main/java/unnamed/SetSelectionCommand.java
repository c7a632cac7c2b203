/*
 * Edit operation that sets the buffer selection to a clamped, ordered range, while equality and
 * hashing use the raw start and end.
 */
package unnamed;

public final class SetSelectionCommand implements EditOperation
{
    public SetSelectionCommand(final int start, final int end) {
        super();
        this.start = start;
        this.end = end;
    }

    @Override
    public final void apply(final EditingBuffer editingBuffer) {

        // Clamps both ends into 0..length. For example, start 8 and end -2 on length 5 give 5 and
        // 0.
        final int clamp = MathUtils.clamp(this.start, 0, ((TextBuffer) editingBuffer.buffer).getLength());
        final int clamp2 = MathUtils.clamp(this.end, 0, ((TextBuffer) editingBuffer.buffer).getLength());
        // Puts the smaller end first, so that example sets (0, 5). Equal ends take the else branch
        // and give a collapsed selection.
        if (clamp < clamp2) {
            editingBuffer.setSelection(clamp, clamp2);
        }
        else {
            editingBuffer.setSelection(clamp2, clamp);
        }
    }

    @Override
    public final String toString() {
        return StringHelper.joinInts("SetSelectionCommand(start=", this.start, ", end=", this.end, ")");
    }

    @Override
    public final int hashCode() {
        // Hashes the unclamped values to stay consistent with equals.
        return this.start * 31 + this.end;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetSelectionCommand)) {
            return false;
        }
        final SetSelectionCommand setSelectionCommand = (SetSelectionCommand)o;
        return this.start == setSelectionCommand.start && this.end == setSelectionCommand.end;
    }

    public final int start;
    public final int end;
}
