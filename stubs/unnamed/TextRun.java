// Stand-in for the app's HTML article extractor's styled text piece: text with the bold and small styling of the element it was written in.
package unnamed;

public final class TextRun {
    public final String text;
    public final boolean bold;
    public final boolean small;

    public TextRun(String text, boolean bold, boolean small) {
        this.text = text;
        this.bold = bold;
        this.small = small;
    }

    @Override
    public String toString() {
        return text;
    }
}
