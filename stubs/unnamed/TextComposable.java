// Stand-in for Compose material's Text(String), renamed (callers named b or Text are pointed at text): a layout node whose modifier holds a
// text element, whose node (le4, the TextStringSimpleNode stand-in) keeps the text and its layout inputs so a test can
// find a text by its node. No text is laid out or drawn.
package unnamed;

import java.util.Objects;
import kotlin.Unit;

public final class TextComposable {
    private TextComposable() {}

    /** The element of a text: makes its le4 node and hands it the text and layout inputs. */
    public static final class TextElement extends ModifierNodeElement<le4> {
        public final String text;
        public final TextStyle style;
        public final int overflow;
        public final boolean softWrap;
        public final int maxLines;
        public final int minLines;

        public TextElement(String text, TextStyle style, int overflow, boolean softWrap, int maxLines, int minLines) {
            this.text = text;
            this.style = style;
            this.overflow = overflow;
            this.softWrap = softWrap;
            this.maxLines = maxLines;
            this.minLines = minLines;
        }

        @Override
        public le4 create() {
            le4 node = new le4();
            update(node);
            return node;
        }

        @Override
        public void update(le4 node) {
            node.o = text;
            node.p = style;
            node.r = maxLines;
            node.s = softWrap;
            node.t = minLines;
            node.u = overflow;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof TextElement)) {
                return false;
            }
            TextElement e = (TextElement) other;
            return text.equals(e.text) && Objects.equals(style, e.style) && overflow == e.overflow
                    && softWrap == e.softWrap && maxLines == e.maxLines && minLines == e.minLines;
        }

        @Override
        public int hashCode() {
            return Objects.hash(text, style, overflow, softWrap, maxLines, minLines);
        }
    }

    /**
     * Text(text, modifier, color, ..., fontWeight, ..., textAlign, ..., overflow, softWrap, maxLines, minLines, style,
     * composer, changed, changed1, defaults). Colour, font and alignment are drawing inputs: not kept. Bit 12 of the
     * defaults marks softWrap as not given (true); maxLines 0 means unlimited, minLines at least 1.
     */
    public static void text(String text, ModifierChain modifier, long color, Object fontStyle, long fontSize,
            Object fontWeight, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap,
            int maxLines, int minLines, Object style, Composer composer, int changed, int changed1, int defaults) {
        boolean wrap = (defaults & 0x1000) != 0 || softWrap;
        ModifierChain chain = modifier == null ? ModifierChain.EMPTY : modifier;
        ModifierChain withText = chain.then(new TextElement(text, style instanceof TextStyle ? (TextStyle) style : null,
                overflow, wrap, maxLines <= 0 ? Integer.MAX_VALUE : maxLines, Math.max(1, minLines)));
        BlankSpace.place(composer, withText);
    }

    /** LocalTextStyle as ComposeUtils2 names it. */
    public static final LocalKey localTextStyle = LocalTextStyle.local;
}
