// Stand-in for the app's HTML article extractor state (an R8-merged class, kind 13): open-tag stack, produced blocks, buffered text pieces and the pending heading number; it decodes entities, collapses whitespace and turns buffered text into blocks.
package unnamed;

import java.util.ArrayList;
import kotlin.text.MatchResult;

public final class ArticleBuilder {
    public final byte kind;
    public final ArrayList<OpenTag> tagStack = new ArrayList<>();
    public final ArrayList<Object> blocks = new ArrayList<>();
    public final ArrayList<TextRun> buf = new ArrayList<>();
    /** The number that a numeric span gave the heading being read; null when none. */
    public String pendingHeadingLabel;

    public ArticleBuilder(byte kind) {
        this.kind = kind;
    }

    /** Page text: entities decoded and whitespace runs collapsed to one space. */
    public void appendText(String text) {
        appendRaw(text, false);
    }

    /**
     * Text into the buffer with the styling of the innermost open element; nothing inside a hidden element. raw text
     * (a line break) is kept as it is; other text has its entities decoded and whitespace runs collapsed.
     */
    public void appendRaw(String text, boolean raw) {
        OpenTag top = tagStack.isEmpty() ? null : tagStack.get(tagStack.size() - 1);
        if (top != null && top.hidden) {
            return;
        }
        String piece = raw ? text : HtmlArticleExtractor.WHITESPACE_PATTERN.replace(decodeEntities(text), " ");
        if (!piece.isEmpty()) {
            buf.add(new TextRun(piece, top != null && top.bold, top != null && top.small));
        }
    }

    /**
     * Ends the current block: the buffered text (trimmed, spaces around line breaks dropped) becomes a heading when the
     * innermost open block element is h1..h6 (taking the pending number), else a paragraph; blank text makes none.
     */
    public void flush() {
        StringBuilder joined = new StringBuilder();
        for (TextRun run : buf) {
            joined.append(run.text);
        }
        String text = joined.toString().replaceAll(" *\n *", "\n").trim();
        ArrayList<TextRun> runs = new ArrayList<>(buf);
        buf.clear();
        if (text.isEmpty()) {
            return;
        }
        String block = null;
        for (int i = tagStack.size() - 1; i >= 0 && block == null; i--) {
            if (HtmlArticleExtractor.BLOCK_TAGS.contains(tagStack.get(i).name)) {
                block = tagStack.get(i).name;
            }
        }
        if (block != null && block.length() == 2 && block.charAt(0) == 'h' && block.charAt(1) >= '1' && block.charAt(1) <= '6') {
            blocks.add(new HeadingBlock(block.charAt(1) - '0', text, pendingHeadingLabel));
            pendingHeadingLabel = null;
        } else {
            blocks.add(new ParagraphBlock(text, runs, "li".equals(block)));
        }
    }

    /** &name; from HtmlArticleExtractor.ENTITIES, &#decimal; and &#xhex;; an unknown or invalid reference stays as written. */
    public static String decodeEntities(String text) {
        StringBuilder out = new StringBuilder();
        int at = 0;
        for (MatchResult match = HtmlArticleExtractor.ENTITY_PATTERN.find(text, 0); match != null; match = match.next()) {
            out.append(text, at, match.getRange().getFirst());
            String ref = match.getGroupValues().get(1);
            String decoded = HtmlArticleExtractor.ENTITIES.get(ref);
            if (ref.startsWith("#")) {
                try {
                    boolean hex = ref.length() > 1 && (ref.charAt(1) == 'x');
                    int codePoint = Integer.parseInt(ref.substring(hex ? 2 : 1), hex ? 16 : 10);
                    decoded = Character.isValidCodePoint(codePoint) ? new String(Character.toChars(codePoint)) : null;
                } catch (NumberFormatException e) {
                    decoded = null;
                }
            }
            out.append(decoded != null ? decoded : match.getValue());
            at = match.getRange().getLast() + 1;
        }
        return out.append(text, at, text.length()).toString();
    }
}
