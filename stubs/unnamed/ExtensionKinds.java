// Stand-in for protobuf's MapFieldSchemas, renamed: how a message schema handles map fields (MODERN lite, LEGACY
// full); the field-list schema keeps no map fields, so these are plain markers.
package unnamed;

public final class ExtensionKinds {
    private ExtensionKinds() {
    }

    public static final Object MODERN = new Object();
    public static final Object LEGACY = new Object();
}
