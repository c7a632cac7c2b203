// Stand-in for the app's article read from a web page: its title and blocks (HeadingBlock, ParagraphBlock) in page order.
package unnamed;

import java.util.List;

public final class ExtractedArticle {
    public final String title;
    public final List<Object> blocks;

    public ExtractedArticle(String title, List<Object> blocks) {
        this.title = title;
        this.blocks = blocks;
    }
}
