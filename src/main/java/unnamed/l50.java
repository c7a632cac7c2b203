/*
 * Exception for a closed channel; the int constructor leaves message null.
 */
package unnamed;

public final class l50 extends IllegalStateException {
   public l50() {
      super("Channel was closed");
   }

   public l50(int ignored) {
   }
}
