// Stand-in for Compose foundation's ParagraphLayoutCache: the layout inputs of a BasicText(String) node (text a, style
// b, font resolver c, maxLines d, softWrap e, minLines f, overflow g, and s, the bits its measuring keeps) and c(),
// markDirty, which drops the layout made from older inputs. No text engine: it lays nothing out, so it only records
// that the inputs changed since the last layout (dirty).
package unnamed;

public final class ParagraphLayoutCache {
    public String a;
    public TextStyle b;
    public FontResolver c;
    public int d;
    public boolean e;
    public int f;
    public int g;
    public long s;
    /** Set by markDirty: the next measure must lay the text out anew. */
    public boolean dirty = true;

    public ParagraphLayoutCache(String text, TextStyle style, FontResolver fontFamilyResolver, int maxLines,
            boolean softWrap, int minLines, int overflow) {
        this.a = text;
        this.b = style;
        this.c = fontFamilyResolver;
        this.d = maxLines;
        this.e = softWrap;
        this.f = minLines;
        this.g = overflow;
    }

    /** markDirty(). */
    public void c() {
        dirty = true;
    }
}
