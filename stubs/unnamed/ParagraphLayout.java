// Stand-in for Compose UI text's MultiParagraph, renamed: the lines of laid-out text. The text is laid out by the
// platform; a subclass answers from that layout.
package unnamed;

public abstract class ParagraphLayout {
    public final int lineCount;

    protected ParagraphLayout(int lineCount) {
        this.lineCount = lineCount;
    }

    /** The line that holds the character at offset. */
    public abstract int lineForOffset(int offset);

    /** The offset after the line's last character (only visible ones when visibleEnd). */
    public abstract int lineEnd(int line, boolean visibleEnd);
}
