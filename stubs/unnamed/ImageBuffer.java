// Stand-in for Compose UI graphics' Outline.Generic, renamed: the outline is the path a.
package unnamed;

public final class ImageBuffer extends ShapeOutline {
    public final PathWrapper a;

    public ImageBuffer(PathWrapper path) {
        this.a = path;
    }
}
