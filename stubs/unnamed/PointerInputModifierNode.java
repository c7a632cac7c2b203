// Stand-in for Compose UI's DrawModifierNode under the name NodeKinds gives it (node kind bit 4), renamed; draw is its draw (the stand-ins draw nothing, so nothing calls it yet).
package unnamed;

public interface PointerInputModifierNode {
    void draw(DrawScope2 scope);
}
