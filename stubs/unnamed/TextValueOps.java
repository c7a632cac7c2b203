// Stand-in for Compose foundation's TextFieldValue helpers, renamed.
package unnamed;

public final class TextValueOps {
    private TextValueOps() {}

    /** getSelectedText: the text between the selection's min and max. */
    public static StyledText selectedText(TextFieldValueChange value) {
        return (StyledText) value.value.subSequence(ce4.startOf(value.selection), ce4.endOf(value.selection));
    }
}
