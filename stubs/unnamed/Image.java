// Stand-in for Compose UI graphics' Brush, renamed: what a shape or path is painted with (a solid color, PaintStyle, or a shader, ShaderBrushBase); applyTo sets it on a paint for a size with an alpha.
package unnamed;

public abstract class Image {
    public abstract void applyTo(long size, PaintSpec paint, float alpha);
}
