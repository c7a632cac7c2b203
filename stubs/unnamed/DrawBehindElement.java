// Stand-in for Compose UI's DrawBehindElement (Modifier.drawBehind): keeps its onDraw callback, which takes the draw scope (xs0); the plain host draws nothing itself.
package unnamed;

import java.util.Objects;

public final class DrawBehindElement implements ModifierElement {
    public final u91 onDraw;

    public DrawBehindElement(u91 onDraw) {
        this.onDraw = onDraw;
    }

    /** Draws onDraw into the scope. */
    public void draw(xs0 scope) {
        onDraw.invoke(scope);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DrawBehindElement && Objects.equals(((DrawBehindElement) other).onDraw, onDraw);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(onDraw);
    }
}
