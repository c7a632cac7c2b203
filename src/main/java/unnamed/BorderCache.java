/*
 * Mutable holder for the resources used to draw a border: an image bitmap, a canvas, a draw scope
 * and a path, each starting as null. The static accessors read and write the first three fields.
 * The path is created lazily by getBorderPath and then reused. Equality and hashing cover all four
 * fields, so an instance's hash changes whenever a field is assigned; do not mutate an instance
 * while it is a key in a hash-based collection.
 */
package unnamed;

public final class BorderCache {
  public ImageBitmap imageBitmap = null;
  public DrawCommands canvas = null;
  public CanvasDrawScope canvasDrawScope = null;
  public PathWrapper borderPath = null;

  public static final DrawCommands getCanvas(BorderCache borderCache) {
    return borderCache.canvas;
  }

  public static final CanvasDrawScope getCanvasDrawScope(BorderCache borderCache) {
    return borderCache.canvasDrawScope;
  }

  public static final ImageBitmap getImageBitmap(BorderCache borderCache) {
    return borderCache.imageBitmap;
  }

  public static final void setCanvas(BorderCache borderCache, DrawCommands nativeCanvas) {
    borderCache.canvas = nativeCanvas;
  }

  public static final void setCanvasDrawScope(BorderCache borderCache, CanvasDrawScope drawScopeState) {
    borderCache.canvasDrawScope = drawScopeState;
  }

  public static final void setImageBitmap(BorderCache borderCache, ImageBitmap bitmapImage) {
    borderCache.imageBitmap = bitmapImage;
  }

  public final boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof BorderCache) || !ArgListsKt.areEqual(this.imageBitmap, ((BorderCache) obj).imageBitmap) || !ArgListsKt.areEqual(this.canvas, ((BorderCache) obj).canvas) || !ArgListsKt.areEqual(this.canvasDrawScope, ((BorderCache) obj).canvasDrawScope) || !ArgListsKt.areEqual(this.borderPath, ((BorderCache) obj).borderPath)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns the stored path, creating it with PathFactory.create on the first call and keeping it,
   * so later calls return the same object; a path already assigned to the field is returned as is.
   */
  public final PathWrapper getBorderPath() {
    PathWrapper pathWrapper = this.borderPath;
    if (pathWrapper != null) {
      return pathWrapper;
    }
    PathWrapper pathWrapperA = PathFactory.create();
    this.borderPath = pathWrapperA;
    return pathWrapperA;
  }

  /**
   * Folds the four fields in declaration order with multiplier 31, counting null as 0, which keeps
   * it consistent with the fields compared in equals.
   */
  public final int hashCode() {
    ImageBitmap bitmapImage = this.imageBitmap;
    int iHashCode = (bitmapImage == null ? 0 : bitmapImage.hashCode()) * 31;
    DrawCommands nativeCanvas = this.canvas;
    int iHashCode2 = (iHashCode + (nativeCanvas == null ? 0 : nativeCanvas.hashCode())) * 31;
    CanvasDrawScope drawScopeState = this.canvasDrawScope;
    int iHashCode3 = (iHashCode2 + (drawScopeState == null ? 0 : drawScopeState.hashCode())) * 31;
    PathWrapper pathWrapper = this.borderPath;
    return iHashCode3 + (pathWrapper != null ? pathWrapper.hashCode() : 0);
  }

  public final String toString() {
    return "BorderCache(imageBitmap=" + this.imageBitmap + ", canvas=" + this.canvas + ", canvasDrawScope=" + this.canvasDrawScope + ", borderPath=" + this.borderPath + ")";
  }
}
