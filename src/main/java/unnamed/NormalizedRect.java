/*
 * Represents one fixed rectangle in normalized coordinates: x 0.7, y 0.375, width 0.25, height
 * 0.25. There are no fields, so all instances are equal, hash alike and print the same text.
 */
package unnamed;

public final class NormalizedRect {
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof NormalizedRect)) {
            return false;
         } else {
            // Float.compare on identical constants always yields 0, so this chain returns true for
            // any NormalizedRect.
            if (Float.compare(0.7F, 0.7F) != 0) {
               return false;
            } else if (Float.compare(0.375F, 0.375F) != 0) {
               return false;
            } else if (Float.compare(0.25F, 0.25F) != 0) {
               return false;
            } else {
               return Float.compare(0.25F, 0.25F) == 0;
            }
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      int result = Float.hashCode(0.7F);
      result = result * 31 + Float.hashCode(0.375F);
      result = result * 31 + Float.hashCode(0.25F);
      return result * 31 + Float.hashCode(0.25F);
   }

   public String toString() {
      return "NormalizedRect(x=0.7, y=0.375, width=0.25, height=0.25)";
   }
}
