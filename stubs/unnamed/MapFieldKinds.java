// Stand-in for protobuf's ListFieldSchemas, renamed: how a message schema handles repeated fields (MODERN lite, LEGACY
// full); the field-list schema keeps no repeated fields, so these are plain markers.
package unnamed;

public final class MapFieldKinds {
    private MapFieldKinds() {
    }

    public static final Object MODERN = new Object();
    public static final Object LEGACY = new Object();
}
