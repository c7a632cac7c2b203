/*
 * Map key made of a byte array plus a short tag, compared by content rather than by array
 * identity.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey {
   public final short tag;
   public final byte[] bytes;

   public ByteArrayKey(byte[] bytes, int tag) {
      // Cloned so later writes to the caller's array cannot change this key's equality or hash.
      this.bytes = (byte[]) bytes.clone();
      this.tag = (short) tag;
   }

   @Override
   public final boolean equals(Object o) {
      boolean result;
      if (o instanceof ByteArrayKey) {
         ByteArrayKey other = (ByteArrayKey)o;
         if (other.tag == this.tag) {
            result = Arrays.equals(this.bytes, other.bytes);
            return result;
         }
      }

      result = false;
      return result;
   }

   @Override
   public final int hashCode() {
      int sum = 0;
      byte[] byteArr = this.bytes;
      if (byteArr == null) {
         sum = 0;
      } else {
         int hash = byteArr.length + 1;

         for(int index = byteArr.length - 1; index >= 0; --index) {
            // Example: bytes {1} with tag 0 start at 2, then become 514, then 515, and 515 ^ 0
            // returns 515. Bytes are signed, so -1 flips every bit.
            hash *= 257;
            hash ^= byteArr[index];
         }

         sum = hash;
      }

      return sum ^ this.tag;
   }


}
