// Stand-in for Compose foundation's TextFieldPreparedSelection, renamed: the text and selection (packed as ce4 packs
// a TextRange) that a key command moves or edits, starting from the field's value.
package unnamed;

public final class TextFieldEditor {
    public final TextFieldValueChange value;
    public final Clamp offsetMapping;
    public final TextLayoutProxy layout;
    public final OptionalFloat state;
    public StyledText text;
    public long selection;

    public TextFieldEditor(TextFieldValueChange value, Clamp offsetMapping, TextLayoutProxy layout, OptionalFloat state) {
        this.value = value;
        this.offsetMapping = offsetMapping;
        this.layout = layout;
        this.state = state;
        this.text = value.value;
        this.selection = value.selection;
    }

    public int start() {
        return ce4.startOf(selection);
    }

    public int end() {
        return ce4.endOf(selection);
    }

    /** Puts the cursor at offset, or with select moves only the selection's end there. */
    public void moveTo(int offset, boolean select) {
        int clamped = Math.max(0, Math.min(offset, text.length()));
        selection = RangeFactory.packRange(select ? start() : clamped, clamped);
    }

    /** Start of the line the selection's end is on (after the previous line break). */
    public int lineStart() {
        return text.toString().lastIndexOf('\n', end() - 1) + 1;
    }

    /** End of the line the selection's end is on (before the next line break). */
    public int lineEnd() {
        int next = text.toString().indexOf('\n', end());
        return next < 0 ? text.length() : next;
    }

    /** Replaces [from, to) with insert and puts the cursor after it. */
    public void replace(int from, int to, String insert) {
        String current = text.toString();
        int lo = Math.max(0, Math.min(from, to));
        int hi = Math.min(current.length(), Math.max(from, to));
        text = new StyledText(current.substring(0, lo) + insert + current.substring(hi));
        selection = RangeFactory.packRange(lo + insert.length(), lo + insert.length());
    }
}
