// Stand-in for Compose UI graphics' ImageBitmap, renamed: an image that a canvas draws; callers that name it RasterImage are pointed here.
package unnamed;

public interface ImageBitmap {
}
