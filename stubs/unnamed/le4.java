// Stand-in for Compose foundation's TextStringSimpleNode (obfuscated name kept): the node of BasicText(String). It keeps
// its text (o), style (p), font resolver (q), maxLines (r), softWrap (s), minLines (t) and overflow (u), so a test can
// find a text by its node; x is the text layout result its semantics last reported, y the text substitution state;
// n is whether it is attached; Q0() is its layout cache. No text is laid out or drawn.
package unnamed;

public final class le4 extends AbstractAction {
    public String o;
    public TextStyle p;
    public FontResolver q;
    public int r;
    public boolean s;
    public int t;
    public int u;
    public Object x;
    public Object y;
    private ParagraphLayoutCache layoutCache;

    /** isAttached. */
    public boolean getN() {
        return attached;
    }

    /** The layout cache, made from the node's inputs on first use. */
    public ParagraphLayoutCache Q0() {
        if (layoutCache == null) {
            layoutCache = new ParagraphLayoutCache(o, p, q, r, s, t, u);
        }
        return layoutCache;
    }
}
