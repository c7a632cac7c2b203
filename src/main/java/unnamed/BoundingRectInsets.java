/*
 * Window-insets variant that answers bounding-rectangle queries by converting the compat type mask
 * with Cutout.toPlatformType and then querying the wrapped platform WindowInsets. Consuming the
 * display cutout does nothing here.
 */
package unnamed;

import android.graphics.Rect;
import android.view.WindowInsets;

import java.util.List;

public final class BoundingRectInsets extends Api34WindowInsets {
  public BoundingRectInsets(WindowInsetsCompat2 windowInsetsCompat2, WindowInsets windowInsets) {
    super(windowInsetsCompat2, windowInsets);
  }

  @Override // unnamed.WindowInsetsBase
  public List<Rect> getBoundingRects(int i) {
    i = Cutout.toPlatformType(i);
    return platformInsets.getBoundingRects(i);
  }

  @Override // unnamed.WindowInsetsBase
  public List<Rect> getBoundingRectsIgnoringVisibility(int i) {
    i = Cutout.toPlatformType(i);
    return platformInsets.getBoundingRectsIgnoringVisibility(i);
  }

  @Override // unnamed.WindowInsetsBase
  public void consumeDisplayCutout() {
  }

  /**
   * Copy constructor that hands the source insets to the parent constructor.
   */
  public BoundingRectInsets(WindowInsetsCompat2 windowInsetsCompat2, BoundingRectInsets boundingRectInsets) {
    super(windowInsetsCompat2, boundingRectInsets);
  }
}
