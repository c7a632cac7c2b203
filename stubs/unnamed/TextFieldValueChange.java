// Stand-in for Compose UI's TextFieldValue, renamed: a text field's text with its selection and composition
// (TextRanges packed as start in the upper and end in the lower 32 bits); the ranges are coerced into the text.
package unnamed;

public final class TextFieldValueChange {
    public final StyledText value;
    public final long selection;
    /** The composing range, or null when there is none. */
    public final Long composition;

    public TextFieldValueChange(StyledText value, long selection, Long composition) {
        this.value = value;
        this.selection = coerce(selection, value.length());
        this.composition = composition == null ? null : coerce(composition, value.length());
    }

    /**
     * TextFieldValue(text, selection) with the Kotlin defaults mask: bit 1 leaves the text empty, bit 2 the selection
     * at 0; the composition is none.
     */
    public TextFieldValueChange(String text, long selection, int defaultsMask) {
        this(new StyledText((defaultsMask & 1) != 0 ? "" : text), (defaultsMask & 2) != 0 ? 0L : selection, null);
    }

    private static long coerce(long range, int length) {
        int start = Math.max(0, Math.min((int) (range >> 32), length));
        int end = Math.max(0, Math.min((int) range, length));
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public String getText() {
        return value.text;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextFieldValueChange)) {
            return false;
        }
        TextFieldValueChange that = (TextFieldValueChange) other;
        return selection == that.selection && java.util.Objects.equals(composition, that.composition)
                && value.equals(that.value);
    }

    @Override
    public int hashCode() {
        return (value.hashCode() * 31 + Long.hashCode(selection)) * 31 + (composition == null ? 0 : composition.hashCode());
    }

    @Override
    public String toString() {
        return "TextFieldValue(text='" + value + "', selection=TextRange(" + (int) (selection >> 32) + ", "
                + (int) selection + "), composition=" + composition + ")";
    }
}
