// Stand-in for protobuf's NewInstanceSchemas, renamed: how a message schema makes new instances (MODERN lite, LEGACY
// full); the field-list schema makes them through the message itself, so these are plain markers.
package unnamed;

public final class FieldKinds {
    private FieldKinds() {
    }

    public static final Object MODERN = new Object();
    public static final Object LEGACY = new Object();
}
