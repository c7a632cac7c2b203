/*
 * Small value type holding one byte code, with equality and hashing by that byte and a toString
 * labelled androidAutofillType.
 */
package unnamed;

public final class AndroidContentDataType {
   public final byte type;

   public AndroidContentDataType(int type) {
      // Narrowed to a byte, so values outside -128..127 wrap: 300 is stored as 44, and equals then
      // treats 300 and 44 as the same.
      this.type = (byte) type;
   }

   @Override
   public final boolean equals(Object o) {
      boolean result;
      if (o instanceof AndroidContentDataType) {
         if (this.type == ((AndroidContentDataType)o).type) {
            result = true;
            return result;
         }
      }

      result = false;
      return result;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.type);
   }

   @Override
   public final String toString() {
      return ColorFormatter.joinInt(this.type, "AndroidContentDataType(androidAutofillType=", ")");
   }
}
