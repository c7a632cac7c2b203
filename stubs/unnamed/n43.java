// Stand-in for the app's price formatting under its obfuscated holder name: n shows a price in fen as yuan with two decimals.
package unnamed;

import java.util.Locale;

public final class n43 {
    private n43() {}

    public static String n(int fen) {
        return String.format(Locale.ROOT, "¥%d.%02d", fen / 100, fen % 100);
    }
}
