/*
 * Wraps one int value so it can be handled as an object; two instances are equal, and hash alike,
 * exactly when their values are equal.
 */
package unnamed;

public final class AutoClearFocusBehavior {
   public final int value;

   public AutoClearFocusBehavior(int value) {
      this.value = value;
   }

   public static final AutoClearFocusBehavior box(int value) {
      return new AutoClearFocusBehavior(value);
   }

   public final int getValue() {
      return this.value;
   }

   /**
    * Accepts only another AutoClearFocusBehavior, so a bare Integer holding the same number is
    * never equal to it.
    */
   public boolean equals(Object other) {
      if (!(other instanceof AutoClearFocusBehavior)) {
         return false;
      } else {
         return this.value == ((AutoClearFocusBehavior) other).value;
      }
   }

   public int hashCode() {
      return Integer.hashCode(this.value);
   }

   public String toString() {
      return "AutoClearFocusBehavior(value=" + this.value + ')';
   }
}
