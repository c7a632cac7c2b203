// Stand-in for Compose UI graphics' Outline.Rectangle, renamed: the outline is the rectangle a.
package unnamed;

public final class RectBuffer extends ShapeOutline {
    public final RectData a;

    public RectBuffer(RectData rect) {
        this.a = rect;
    }
}
