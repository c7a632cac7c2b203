// Stand-in for kotlin's map-capacity helper (and other string-resource helpers its users add), renamed; shared helper, each member stands alone.
package unnamed;

public final class StringResources {
    /** kotlin's mapCapacity: a HashMap capacity that holds expectedSize entries without rehashing. */
    public static int capacityFor(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
