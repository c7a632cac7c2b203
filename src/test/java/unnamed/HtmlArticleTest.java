/*
 * Feeds one hand-built page to HtmlArticleExtractor.extract and checks the title and the blocks it
 * returns. It also checks that a page with no heading yields null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The help-page reader's HTML rules (HtmlArticleExtractor): main scope, hidden markup, numbered headings, entities. */
public class HtmlArticleTest {

    @Test
    public void mainContentBecomesTitledBlocksWithoutHiddenMarkup() {
        String html = "<html><nav>Menu</nav><main class=\"doc\"><h1>Cast  from&nbsp;iPhone</h1>"
                + "<!-- <p>old</p> --><h2><span>1</span> Open Control Center</h2>"
                + "<p>Swipe <b>down</b> &amp; tap<br/>Screen Mirroring &#x2014; done</p>"
                + "<div aria-hidden=\"true\"><p>hidden</p></div><script>var x = '<p>';</script>"
                + "<ul><li>Same Wi-Fi</li></ul></main><footer>Footer</footer>";

        ExtractedArticle article = HtmlArticleExtractor.extract(html);

        // Two spaces collapse to one, while &nbsp; becomes a no-break space that is kept.
        assertEquals("Cast from\u00a0iPhone", article.title);
        // Blocks 1 to 3 are the numbered h2, the paragraph and the list item. Nothing from the
        // nav, footer, comment, aria-hidden div or script adds a block.
        assertEquals(4, article.blocks.size());
        HeadingBlock step = (HeadingBlock) article.blocks.get(1);
        assertEquals("1", step.number);
        assertEquals("Open Control Center", step.label);
        ParagraphBlock text = (ParagraphBlock) article.blocks.get(2);
        // <br/> becomes a newline, and &amp; and &#x2014; decode to & and an em dash.
        assertEquals("Swipe down & tap\nScreen Mirroring \u2014 done", text.text);
        // Run 1 is the text inside <b>, marked bold.
        assertEquals(true, text.runs.get(1).bold);
        assertEquals(true, ((ParagraphBlock) article.blocks.get(3)).listItem);
        // without any heading there is no article
        assertNull(HtmlArticleExtractor.extract("<p>Just text</p>"));
    }
}
