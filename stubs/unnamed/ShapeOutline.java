// Stand-in for Compose UI graphics' Outline: the outline of a shape at a size, a rectangle (RectBuffer), a rounded
// rectangle (PathBuffer) or any path (ImageBuffer).
package unnamed;

public abstract class ShapeOutline {
}
