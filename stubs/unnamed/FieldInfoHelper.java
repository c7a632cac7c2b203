// Stand-in for protobuf's ExtensionSchemas, renamed: the extension schemas a proto2 message schema is given (the
// field-list schema keeps no extensions, so they are plain markers).
package unnamed;

public final class FieldInfoHelper {
    private FieldInfoHelper() {
    }

    /** Extensions of full-runtime messages. */
    public static final Object DEFAULT_INSTANCE = new Object();

    private static final Object LITE = new Object();

    /** Extensions of lite messages. */
    public static Object getDefaultInstance() {
        return LITE;
    }
}
