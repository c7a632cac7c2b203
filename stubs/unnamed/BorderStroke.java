// Stand-in for Compose foundation's BorderStroke: a border's width (dp) and colour (packed Color; the stand-ins draw no border).
package unnamed;

public final class BorderStroke {
    public final float width;
    public final long color;

    public BorderStroke(float width, long color) {
        this.width = width;
        this.color = color;
    }
}
