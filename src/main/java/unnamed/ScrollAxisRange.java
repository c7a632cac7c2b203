/*
 * Pairs two suppliers, one for the current scroll value and one for the maximum value, and prints
 * their results.
 */
package unnamed;

public final class ScrollAxisRange {
   public final ZeroArgFunction value;
   public final ZeroArgFunction maxValue;

   public ScrollAxisRange(ZeroArgFunction value, ZeroArgFunction maxValue) {
      super();
      this.value = value;
      this.maxValue = maxValue;
   }

   /**
    * Both suppliers are called on every toString, so the text shows the values at that moment.
    * reverseScrolling is always printed as false.
    */
   public String toString() {
      Object currentValue = this.value.invoke();
      Object currentMaxValue = this.maxValue.invoke();
      return "ScrollAxisRange(value=" + currentValue + ", maxValue=" + currentMaxValue + ", reverseScrolling=" + false + ')';
   }
}
