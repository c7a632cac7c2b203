/*
 * Checks the two rules RedeemCodeState keeps: asString gives the joined code only when all eight
 * cells hold a character, and the constructor rejects a cell list that is not eight long or a
 * cursor outside 0 to 7.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The redeem-code entry: eight cells, a cursor inside them, and a code only once every cell is filled. */
public class RedeemCodeStateTest {
    private static List<Character> filled() {
        // A new mutable list on every call, so a test can blank a cell without touching the list
        // another test uses.
        return new ArrayList<>(Arrays.asList('A', 'B', 'C', 'D', 'E', 'F', 'G', 'H'));
    }

    @Test
    public void codeIsReadOnlyWhenEveryCellIsFilled() {
        assertEquals("ABCDEFGH", new RedeemCodeState(7, filled()).asString());
        List<Character> gap = filled();
        gap.set(3, null);
        assertNull(new RedeemCodeState(3, gap).asString());
    }

    @Test
    public void entryHoldsEightCellsWithTheCursorInside() {
        assertThrows(IllegalArgumentException.class, () -> new RedeemCodeState(0, Arrays.asList('A', 'B')));
        // Cursor 8 is one past the last of the eight cells.
        assertThrows(IllegalArgumentException.class, () -> new RedeemCodeState(8, filled()));
    }
}
