/*
 * Singleton whose equals accepts any object of exactly this class and whose hashCode is a fixed
 * constant, so all instances act as one key. Loading the class calls Assertions2.keyFor with 1, 2
 * and 3 and discards the results.
 */
package unnamed;

public final class DefaultInstance {
   public static final DefaultInstance INSTANCE = new DefaultInstance();

   @Override
   public final int hashCode() {
      return 29791;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other == null) {
         result = false;
      } else {
         Class otherClass = other.getClass();
         Class ownClass = DefaultInstance.class;
         if (ownClass == otherClass) {
            result = true;
         } else {
            result = false;
         }
      }

      return result;
   }

     static {
      Assertions2.keyFor(1);
      Assertions2.keyFor(2);
      Assertions2.keyFor(3);
   }
}
