/*
 * Records float values per xh1 key in an eo3 buffer owned by the n52, creating the buffer on first
 * use; b() and m() forward to the n52.
 */
package unnamed;

import java.util.Arrays;

public final class l52 implements ym0 {
   public boolean a;
   public final n52 d;
   public long b;
   public long c;

   public l52(n52 d) {
      this.d = d;
      this.b = 9223372034707292159L;
      this.c = 0L;
   }

   // 新键记为 3，值变化记为 1，值未变且状态为 2 时复位为 0
   public final void a(xh1 key, float value) {
      n52 owner = this.d;
      eo3 buf = owner.q;
      if (buf == null) {
         buf = new eo3();
         owner.q = buf;
      }

      // A negative lookup result appends the key with state 3.
      int found = on.n0(buf.b, key);
      if (found < 0) {
         int index = buf.a;
         xh1[] keys = buf.b;
         // The parallel arrays b (keys), c (values) and d (states) are copied together when full,
         // so a capacity of 4 becomes 8.
         if (index == keys.length) {
            int newCap = index * 2;
            buf.b = Arrays.copyOf(keys, newCap);
            buf.c = Arrays.copyOf(buf.c, newCap);
            buf.d = Arrays.copyOf(buf.d, newCap);
         }

         buf.b[index] = key;
         buf.d[index] = 3;
         buf.c[index] = value;
         ++buf.a;
      } else {
         if (buf.c[found] == value) {
            if (buf.d[found] == 2) {
               buf.d[found] = 0;
            }
         } else {
            buf.c[found] = value;
            buf.d[found] = 1;
         }
      }
   }

   @Override
   public final float b() {
      return this.d.b();
   }

   @Override
   public final float m() {
      return this.d.m();
   }
}
