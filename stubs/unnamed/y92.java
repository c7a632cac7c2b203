// Stand-in for kotlin stdlib helpers (obfuscated name; shared helper, each member stands alone).
package unnamed;

import kotlin.collections.MapsKt;

public final class y92 {
    // Initial hash capacity that holds expectedSize entries without rehashing (kotlin's mapCapacity).
    public static int F(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
