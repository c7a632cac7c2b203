package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.CharsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Minimal, dependency-free HTML to text/blocks extractor.
 *
 *   1. Scope to the content from `<main` up to `</main>` when present.
 *   2. Tags in {@link #SKIP_TAGS}, elements with aria-hidden="true" and everything nested
 *      inside them are treated as hidden.
 *   3. Block-level tags flush the current text buffer when they open and when they close.
 *   4. A span that closes directly inside an h2..h6 and whose text is only digits becomes
 *      the pending heading label instead of paragraph text.
 *   5. The first heading block becomes the article title; without any heading the result
 *      is null.
 */
public abstract class HtmlArticleExtractor {
    /**
     * Opening one of these marks it, and every element nested inside it, as hidden, whatever its
     * attributes say.
     */
    public static final Set<String> SKIP_TAGS = SetsKt.setOf(new String[]{"nav", "header", "footer", "svg", "script", "style", "button", "template", "noscript", "head"});

    // Block-level tags — their opening and closing both flush the current buffer.
    public static final Set<String> BLOCK_TAGS = SetsKt.setOf(new String[]{"main", "body", "section", "article", "aside", "div", "p", "h1", "h2", "h3", "h4", "h5", "h6", "ul", "ol", "li", "dl", "dt", "dd", "table", "thead", "tbody", "tr", "td", "th", "blockquote", "pre", "figure"});

    /**
     * Never pushed on the tag stack, so they need no closing tag. A stray closing tag such as
     * </br> finds no match and is ignored. Of these, only br produces output.
     */
    public static final Set<String> VOID_TAGS = SetsKt.setOf(new String[]{"br", "hr", "img", "input", "meta", "link", "source", "wbr"});

    // Headings that may carry a numeric span label; opening one clears the pending label.
    public static final Set<String> HEADING_TAGS = SetsKt.setOf(new String[]{"h2", "h3", "h4", "h5", "h6"});

    public static final Regex WHITESPACE_PATTERN = new Regex("\\s+");

    /**
     * Only double-quoted values match. The (?:^|\s) prefix keeps names like data-class from
     * matching.
     */
    public static final Regex CLASS_PATTERN = new Regex("(?:^|\\s)class\\s*=\\s*\"([^\"]*)\"");

    /**
     * Hides an element only when the double-quoted value is exactly "true".
     */
    public static final Regex ARIA_HIDDEN_PATTERN = new Regex("(?:^|\\s)aria-hidden\\s*=\\s*\"([^\"]*)\"");

    /**
     * Named, decimal and hex references, each with a required trailing semicolon.
     */
    public static final Regex ENTITY_PATTERN = new Regex("&(#x[0-9a-fA-F]+|#[0-9]+|[a-zA-Z]+);");

    /**
     * Keys are entity names without the leading & and trailing ;.
     */
    public static final Map<String, String> ENTITIES = MapsKt.mapOf(new Pair("amp", "&"), new Pair("lt", "<"), new Pair("gt", ">"), new Pair("quot", "\""), new Pair("apos", "'"), new Pair("nbsp", "\u00a0"), new Pair("hellip", "\u2026"), new Pair("mdash", "\u2014"), new Pair("ndash", "\u2013"), new Pair("copy", "\u00a9"), new Pair("middot", "\u00b7"));

    /**
     * Returns null when no heading block is produced.
     */
    public static ExtractedArticle extract(String html) {
        String source = html;

        // Reduce to the content from `<main` up to `</main>` (or to the end when the
        // closing tag is missing).
        int mainStart = StringOps.indexOf(html, "<main", 0, false, 6);
        if (mainStart >= 0) {
            // The search starts at the <main match, so an earlier </main> is not used. The slice
            // excludes the closing tag, so main stays on the stack until the final flush.
            int mainEnd = StringOps.indexOf(html, "</main>", mainStart, false, 4);
            if (mainEnd < 0) {
                source = html.substring(mainStart);
            } else {
                source = html.substring(mainStart, mainEnd);
            }
        }

        // ArticleBuilder holds the produced blocks, the open-tag stack, the text buffer and
        // the pending heading label, so the loop body stays focused on parsing rules.
        ArticleBuilder builder = new ArticleBuilder((byte) 13);
        // These alias the builder's own lists, so changes made through them change the builder's
        // state.
        ArrayList tagStack = (ArrayList) builder.tagStack;
        ArrayList blocks = (ArrayList) builder.blocks;
        ArrayList buf = (ArrayList) builder.buf;
        int end = source.length();

        // Main walk — parse tags from left to right, tracking open tags on a simple stack.
        int i = 0;
        while (true) {
            if (!(i < end)) {
                break;
            }
            int next = StringOps.indexOfChar(source, '<', i, 4);

            if (next < 0) {
                builder.appendText(source.substring(i));
                break;
            }

            if (next > i) builder.appendText(source.substring(i, next));

            // Skip HTML comments wholesale — they often contain real-looking text but
            // shouldn't render in the reader.
            if (StringsKt.startsWith(source, "<!--", next, false)) {
                // Searching from next + 4 keeps "<!-->" from closing itself. An unterminated
                // comment drops the rest of the source.
                int endComment = StringOps.indexOf(source, "-->", next + 4, false, 4);

                i = endComment < 0 ? end : endComment + 3;
                continue;
            }

            // Find the end of this tag, respecting quoted attribute values.
            int pos = next + 1;
            // A '>' inside a quoted attribute value does not end the tag. Inside one kind of
            // quote, the other kind is literal.
            Character quoteChar = null;
            int close = -1;
            while (true) {
                if (!(pos < source.length())) {
                    break;
                }
                char ch = source.charAt(pos);

                if (quoteChar != null) {
                    if (ch == quoteChar.charValue()) {
                        quoteChar = null;
                    }
                } else if (ch == '"' || ch == '\'') {
                    quoteChar = Character.valueOf(ch);
                } else if (ch == '>') {
                    close = pos;
                    break;
                }

                pos++;
            }

            // An unterminated tag ends the walk; the remaining text is dropped.
            if (close < 0) break;

            // Text between '<' and '>', excluding both.
            String tag = source.substring(next + 1, close);
            i = close + 1;

            // Only a slash directly after '<' counts, so "< /p" is read as an opening tag.
            boolean isClosing = TextUtilsKt.startsWith(tag, "/", false);

            if (isClosing) {
                // Anything after the name, such as attributes, stays part of the name, and that
                // closing tag then matches nothing.
                String closeName = StringOps.trim(tag.substring(1)).toString().toLowerCase(Locale.ROOT);

                // Find the innermost open tag with this name.
                ListIterator iterator = tagStack.listIterator(tagStack.size());
                int openIndex;
                while (true) {
                    if (!iterator.hasPrevious()) {
                        openIndex = -1;
                        break;
                    }
                    if (((OpenTag) iterator.previous()).name.equals(closeName)) {
                        // After previous(), nextIndex() is the index of the element just returned.
                        openIndex = iterator.nextIndex();
                        break;
                    }
                }

                // A closing tag with no open match is ignored and leaves the stack alone.
                if (openIndex >= 0) {
                    OpenTag openTag = (OpenTag) tagStack.get(openIndex);
                    // A hidden element never flushes or promotes a label when it closes.
                    if (!openTag.hidden) {
                        if (BLOCK_TAGS.contains(closeName)) {
                            builder.flush();
                        } else if (closeName.equals("span") && openTag.bufferStart == 0 && (String) builder.pendingHeadingLabel == null) {
                            // Only PROMOTE the span's text into a pending heading label here,
                            // never mix it into the paragraph: when the span sits directly in
                            // an h2..h6 and its collected text is purely numeric, it becomes
                            // the label and the buffer is cleared.
                            OpenTag parent = (OpenTag) CollectionsKt.getOrNull(tagStack, openIndex - 1);
                            if (CollectionsKt.contains((Iterable) HEADING_TAGS, parent != null ? parent.name : null)) {
                                String joined = StringOps.trim(ListUtils.joinToString(buf, "", null, null, new ElementTransform((byte) 5), 30)).toString();

                                // Empty text is never promoted. "12" becomes the label, "1a" stays
                                // paragraph text. Character.isDigit also accepts non-ASCII digits.
                                if (joined.length() > 0) {
                                    int digitIndex = 0;
                                    while (true) {
                                        if (digitIndex >= joined.length()) {
                                            builder.pendingHeadingLabel = joined;
                                            buf.clear();
                                            break;
                                        }
                                        if (!Character.isDigit(joined.charAt(digitIndex))) {
                                            break;
                                        }
                                        digitIndex++;
                                    }
                                }
                            }
                        }
                    }

                    // Pops the matched tag and every tag opened after it. For example, in
                    // <p><b>x</p> the b is closed along with p.
                    while (tagStack.size() > openIndex) {
                        tagStack.remove(tagStack.size() - 1);
                    }
                }
            } else if (!TextUtilsKt.startsWith(tag, "!", false) && !TextUtilsKt.startsWith(tag, "?", false)) {
                boolean isSelfClosing = tag.endsWith("/");
                // "br/" and "br /" both reduce to a tag whose name is br.
                String attrsAndName = isSelfClosing ? StringsKt.dropLast(tag, 1) : tag;

                int innerLength = attrsAndName.length();

                int nameEnd = 0;
                while (true) {
                    if (!(nameEnd < innerLength)) {
                        nameEnd = -1;
                        break;
                    }

                    if (CharsKt.isWhitespace(attrsAndName.charAt(nameEnd))) {
                        break;
                    }

                    nameEnd++;
                }

                // No whitespace means the whole tag text is the name.
                if (nameEnd < 0) {
                    nameEnd = attrsAndName.length();
                }

                String name = attrsAndName.substring(0, nameEnd).toLowerCase(Locale.ROOT);
                // Starts with the whitespace after the name, if any, which lets the (?:^|\s)
                // attribute patterns match the first attribute.
                String tailAttrs = attrsAndName.substring(nameEnd);
                boolean isVoid = isSelfClosing || VOID_TAGS.contains(name);

                // Hidden when inside a hidden parent, a skipped tag, or marked aria-hidden="true".
                OpenTag parent = (OpenTag) CollectionsKt.lastOrNull((java.util.List) tagStack);
                boolean hidden;
                // Checking only the stack top is enough, because every element pushed under a
                // hidden one is itself marked hidden.
                if ((parent == null || !parent.hidden) && !SKIP_TAGS.contains(name)) {
                    MatchResult ariaMatch = ARIA_HIDDEN_PATTERN.find(tailAttrs, 0);
                    hidden = Equality.areEqual(ariaMatch == null ? null : (String) ariaMatch.getGroupValues().get(1), "true");
                } else {
                    hidden = true;
                }

                if (isVoid) {
                    if (!hidden && name.equals("br")) {
                        builder.appendRaw("\n", true);
                    }
                } else {
                    MatchResult classMatch = CLASS_PATTERN.find(tailAttrs, 0);
                    String classAttr;
                    if (classMatch == null) {
                        classAttr = null;
                    } else {
                        classAttr = (String) classMatch.getGroupValues().get(1);
                    }
                    if (classAttr == null) {
                        classAttr = "";
                    }

                    // Hidden block tags do not flush, so hidden markup cannot split visible text.
                    if (BLOCK_TAGS.contains(name) && !hidden) {
                        builder.flush();
                        if (HEADING_TAGS.contains(name)) {
                            // Opening a heading drops any label left from an earlier heading.
                            builder.pendingHeadingLabel = null;
                        }
                    }

                    // bold and small are inherited from the parent. small is also set when
                    // "text-xs" appears among the space-separated class tokens. buf.size() is
                    // stored as that element's bufferStart.
                    tagStack.add(new OpenTag(name, classAttr,
                            parent != null && parent.bold || name.equals("strong") || name.equals("b"),
                            parent != null && parent.small || StringUtils.split(classAttr, new char[]{' '}, 6).contains("text-xs"),
                            hidden, buf.size()));
                }
            }
        }

        // Emits text left after the last block boundary, including everything before the
        // never-seen </main>.
        builder.flush();

        // Without any heading block there is no usable article.
        ArrayList headings = new ArrayList<>();
        int size = blocks.size();
        int blockIndex = 0;
        while (blockIndex < size) {
            Object block = blocks.get(blockIndex);
            blockIndex++;
            if (block instanceof HeadingBlock) {
                headings.add(block);
            }
        }

        // First heading in the body becomes the article title.
        HeadingBlock firstHeading = (HeadingBlock) ListUtils.firstOrNull(headings);
        if (firstHeading != null) {
            // The title is the first heading's label. The blocks list still includes that heading.
            String title = firstHeading.label;
            return new ExtractedArticle(title, blocks);
        }

        return null;
    }
}
