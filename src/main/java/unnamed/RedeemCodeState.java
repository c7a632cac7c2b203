/*
 * Immutable entry state for an eight-character redeem code: a list of cells, each a Character or
 * null when empty, plus a cursor index. The constructor rejects any other cell count and any
 * cursor outside 0..7. copy derives changed states, and asString yields the code only once every
 * cell is filled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RedeemCodeState {
   public final List cells;
   public final int cursor;

   public RedeemCodeState(int cursor, List cells) {
      this.cells = cells;
      this.cursor = cursor;
      if (cells.size() != 8) {
         Check.rejectArgument("must have exactly 8 cells");
         throw null;
      } else {
         int size = cells.size();
         if (cursor < 0 || cursor >= size) {
            Check.rejectArgument("cursor must be within the code");
            throw null;
         }
      }
   }

   /**
    * Mask bit 1 keeps the old cells and bit 2 keeps the old cursor; for example, copy(s, x, 5, 1)
    * returns s's cells with cursor 5. The result passes the constructor checks again.
    */
   public static RedeemCodeState copy(RedeemCodeState state, ArrayList cells, int cursor, int mask) {
      List newCells = cells;
      if ((mask & 1) != 0) {
         newCells = state.cells;
      }

      if ((mask & 2) != 0) {
         cursor = state.cursor;
      }

      return new RedeemCodeState(cursor, newCells);
   }

   /**
    * Returns null while any cell is null; otherwise joins the characters with no separator, so
    * cells A,B,C,D,1,2,3,4 give "ABCD1234".
    */
   public final String asString() {
      List chars = this.cells;
      if (!chars.isEmpty()) {
         Iterator iterator = chars.iterator();

         do {
            if (!iterator.hasNext()) {
               break;
            }

            if ((Character)iterator.next() == null) {
               return null;
            }
         } while (true);
      }

      return ListUtils.joinToString(chars, "", null, null, null, 62);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof RedeemCodeState) {
         RedeemCodeState that = (RedeemCodeState)other;
         return this.cells.equals(that.cells) && this.cursor == that.cursor;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.cells.hashCode() * 31;
      return Integer.hashCode(this.cursor) + hash;
   }

   @Override
   public final String toString() {
      return "RedeemCodeEntryState(chars=" + this.cells + ", cursor=" + this.cursor + ")";
   }
}
