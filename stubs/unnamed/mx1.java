// Stand-in for Compose foundation's LazyLayoutSemanticsModifierNode (obfuscated name kept): the semantics node of a
// lazy layout, keeping its item provider (o), semantic state (p), orientation (q) and whether user scrolling is
// enabled (r). Q0() is updateCachedSemanticsValues; the stand-in keeps no accessibility cache (the semantics are read
// from the node's fields when asked), so it has nothing to refresh.
package unnamed;

public final class mx1 extends AbstractAction {
    public s91 o;
    public hx1 p;
    public Orientation q;
    public boolean r;

    public mx1(s91 itemProviderLambda, hx1 state, Orientation orientation, boolean userScrollEnabled) {
        this.o = itemProviderLambda;
        this.p = state;
        this.q = orientation;
        this.r = userScrollEnabled;
    }

    /** updateCachedSemanticsValues(). */
    public void Q0() {
    }
}
