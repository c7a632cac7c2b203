// Stand-in for Compose UI's VectorComponent, renamed: renders a vector's root group; its intrinsic color filter is state,
// and invalidateCallback is run when the vector changes. Plain: the stand-ins draw nothing.
package unnamed;

public final class VectorRenderer {
    public final VectorGroup root;
    public ZeroArgFunction invalidateCallback;
    public final Lazy2 intrinsicColorFilter = new Lazy2(null, null);

    public VectorRenderer(VectorGroup root) {
        this.root = root;
    }

    /** Draws the group at the alpha with the color filter: nothing is drawn by the stand-ins. */
    public void draw(DrawScope2 drawScope, float alpha, TintFilter colorFilter) {
    }
}
