// Stand-in for Compose foundation's BorderStroke, renamed: a border's width (dp) and colour.
package unnamed;

public final class BorderStroke {
    public final float width;
    public final long color;

    public BorderStroke(float width, long color) {
        this.width = width;
        this.color = color;
    }
}
