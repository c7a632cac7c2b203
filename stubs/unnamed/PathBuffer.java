// Stand-in for Compose UI graphics' Outline.Rounded, renamed: the outline is the rounded rectangle a; b is its path
// when its corners are not all alike (null when one radius does).
package unnamed;

public final class PathBuffer extends ShapeOutline {
    public final RoundRectData a;
    public final PathWrapper b;

    public PathBuffer(RoundRectData roundRect, PathWrapper path) {
        this.a = roundRect;
        this.b = path;
    }
}
