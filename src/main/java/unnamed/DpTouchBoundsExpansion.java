/*
 * Describes a fixed touch-bounds expansion with no fields: start 10 dp, top 40 dp, end 10 dp,
 * bottom 40 dp, and layout-direction aware. Because every value is a constant, any two instances
 * are equal and share one hash.
 */
package unnamed;

public final class DpTouchBoundsExpansion {
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof DpTouchBoundsExpansion)) {
            return false;
         } else {
            // Each check compares a constant with itself, so any DpTouchBoundsExpansion passed in
            // leads to true.
            if (!VectorValue.sameDp(10.0F, 10.0F)) {
               return false;
            } else if (!VectorValue.sameDp(40.0F, 40.0F)) {
               return false;
            } else if (!VectorValue.sameDp(10.0F, 10.0F)) {
               return false;
            } else {
               return VectorValue.sameDp(40.0F, 40.0F);
            }
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      int result = Float.hashCode(10.0F);
      result = result * 31 + Float.hashCode(40.0F);
      result = result * 31 + Float.hashCode(10.0F);
      result = result * 31 + Float.hashCode(40.0F);
      // The hash combines the four dp values in start, top, end, bottom order, multiplying by 31
      // each step, then folds in the true flag.
      return result * 31 + Boolean.hashCode(true);
   }

   public String toString() {
      String start = VectorValue.formatDp(10.0F);
      String top = VectorValue.formatDp(40.0F);
      String end = VectorValue.formatDp(10.0F);
      return "DpTouchBoundsExpansion(start=" + start + ", top=" + top + ", end=" + end + ", bottom="
            + VectorValue.formatDp(40.0F) + ", isLayoutDirectionAware=" + true + ')';
   }
}
