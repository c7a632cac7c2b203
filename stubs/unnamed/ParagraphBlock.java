// Stand-in for the app's article text block: the text of one block element (list item or not), with its styled pieces.
package unnamed;

import java.util.List;

public final class ParagraphBlock {
    public final String text;
    public final List<TextRun> runs;
    public final boolean listItem;

    public ParagraphBlock(String text, List<TextRun> runs, boolean listItem) {
        this.text = text;
        this.runs = runs;
        this.listItem = listItem;
    }

    @Override
    public String toString() {
        return (listItem ? "Item(" : "Paragraph(") + text + ")";
    }
}
