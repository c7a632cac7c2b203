/*
 * Two kinds of rendering target: a texture or a surface.
 */
package unnamed;

public enum RenderSurfaceType {
    TEXTURE,
    SURFACE;

    RenderSurfaceType() {
    }
}
