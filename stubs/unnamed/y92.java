// Stand-in for kotlin stdlib helpers (obfuscated name; shared helper, each member stands alone).
package unnamed;

import kotlin.collections.MapsKt;

public final class y92 {
    // Initial hash capacity that holds expectedSize entries without rehashing (kotlin's mapCapacity).
    public static int F(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** Size.times(ScaleFactor): each side of a packed Size by its factor (a packed ScaleFactor, x high, y low). */
    public static long X(long scaleFactor, long size) {
        float width = Float.intBitsToFloat((int) (size >> 32)) * Float.intBitsToFloat((int) (scaleFactor >> 32));
        float height = Float.intBitsToFloat((int) size) * Float.intBitsToFloat((int) scaleFactor);
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** Map.getValue: the value of key, or NoSuchElementException when the map has none (kotlin's getValue). */
    @SuppressWarnings("unchecked")
    public static Object E(Object key, java.util.Map map) {
        return MapsKt.getValue(map, key);
    }

    /** Compose UI's stringResource(id). */
    public static String V(int id, Composer composer) {
        return MapUtil.stringResource(id, composer);
    }

    /** Compose UI's stringResource(id, formatArgs). */
    public static String W(int id, Object[] formatArgs, Composer composer) {
        return MapUtil.stringResource(id, formatArgs, composer);
    }
}
