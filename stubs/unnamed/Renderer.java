// Stand-in for what a settings item draws beside its content (the item box's second part), renamed: b(anchor, composer, changed) composes it, anchored at the coordinates the anchor provider gives.
package unnamed;

public interface Renderer {
    void b(ZeroArgFunction anchor, Composer composer, int changed);
}
