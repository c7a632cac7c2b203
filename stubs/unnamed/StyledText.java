// Stand-in for Compose UI text's AnnotatedString, renamed: a text with style ranges (none are kept here: no text
// is laid out or drawn).
package unnamed;

public final class StyledText implements CharSequence {
    public final String text;

    public StyledText(String text) {
        this.text = text;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return new StyledText(text.substring(start, end));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StyledText && text.equals(((StyledText) other).text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }

    /** AnnotatedString(spanStyles, text): the style ranges are not kept (see above). */
    public StyledText(java.util.List<AnnotatedItem> spanStyles, String text) {
        this(text);
    }
}
