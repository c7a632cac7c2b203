// Stand-in for Compose UI's PartialGapBuffer, renamed: the editable characters of a text field (kept in a
// StringBuilder; the gap is an optimisation left out).
package unnamed;

public final class TextBuffer {
    private final StringBuilder text;

    public TextBuffer(CharSequence text) {
        this.text = new StringBuilder(text);
    }

    public int getLength() {
        return text.length();
    }

    public char charAt(int index) {
        return text.charAt(index);
    }

    /** Replaces the characters [start, end) with replacement. */
    public void replace(int start, int end, CharSequence replacement) {
        text.replace(start, end, replacement.toString());
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
