// Stand-in for protobuf's SchemaUtil constants, renamed: the full runtime's message class (absent beside the lite
// runtime, so null) and the unknown-field schemas that a message schema is given (the field-list schema keeps no
// unknown fields, so they are plain markers).
package unnamed;

public final class SchemaClasses {
    private SchemaClasses() {
    }

    public static final Class MESSAGE_V3_CLASS = lookUp("com.google.crypto.tink.shaded.protobuf.GeneratedMessageV3");

    /** Unknown fields of full-runtime messages. */
    public static final Object V3_FACTORY = new Object();

    /** Unknown fields of lite messages. */
    public static final Object LITE_FACTORY = new Object();

    /** Unknown fields of lite messages without extensions. */
    public static final Object LITE_DEFAULT = new Object();

    private static Class lookUp(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }
}
