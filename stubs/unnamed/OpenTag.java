// Stand-in for the app's HTML article extractor's open element: its name, class attribute, inherited bold/small styling, whether it is hidden, and where its text starts in the text buffer.
package unnamed;

public final class OpenTag {
    public final String name;
    public final String classAttr;
    public final boolean bold;
    public final boolean small;
    public final boolean hidden;
    public final int bufferStart;

    public OpenTag(String name, String classAttr, boolean bold, boolean small, boolean hidden, int bufferStart) {
        this.name = name;
        this.classAttr = classAttr;
        this.bold = bold;
        this.small = small;
        this.hidden = hidden;
        this.bufferStart = bufferStart;
    }
}
