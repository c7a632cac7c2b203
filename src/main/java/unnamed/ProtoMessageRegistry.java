/*
 * Builds and caches one Schema per message class in a process-wide singleton. getSchema checks the
 * class, reads its message info from the factory, picks a schema variant from the info's flag bits
 * and whether the class is a GeneratedMessage, and stores the result with putIfAbsent.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.concurrent.ConcurrentHashMap;

public final class ProtoMessageRegistry {

    public static final ProtoMessageRegistry INSTANCE = new ProtoMessageRegistry();
    public final ConcurrentHashMap messageInfoCache = new ConcurrentHashMap<>();
    public final MultiTypeHolder schemaFactory = new MultiTypeHolder((byte) 3);

    public final Schema getSchema(Class c) {
        // A null class fails here with the label "messageType", before the map lookup.
        Preconditions.checkNotNull(c, "messageType");
        ConcurrentHashMap cache = this.messageInfoCache;
        Schema cached = (Schema) cache.get(c);
        if (cached == null) {
            Class generatedClass = SchemaClasses.MESSAGE_V3_CLASS;
            if (!GeneratedMessage.class.isAssignableFrom(c)) {
                Class liteClass = SchemaClasses.MESSAGE_V3_CLASS;
                // When the class is not a GeneratedMessage, it is checked against
                // SchemaClasses.MESSAGE_V3_CLASS, unless that class is null. On rejection the
                // method returns null if rejectArgument returns.
                if (liteClass != null && !liteClass.isAssignableFrom(c)) {
                    Check.rejectArgument("Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
                    return null;
                }
            }
            RawMessageInfo messageInfo = ((CompositeMessageInfoFactory) this.schemaFactory.value).messageInfoFor(c);
            Schema schema;
            // Flag bit 2 selects the newSchema path built from the default instance. Otherwise,
            // bit 1 decides whether a FieldInfoHelper is passed or null.
            if (((messageInfo.flags & 2) == 2 ? 1 : 0) != 0) {
                if (GeneratedMessage.class.isAssignableFrom(c)) {
                    schema = MessageSchemas.newSchema(SchemaClasses.V3_FACTORY, FieldInfoHelper.DEFAULT_INSTANCE, messageInfo.defaultInstance);
                } else {
                    schema = MessageSchemas.newSchema(SchemaClasses.LITE_FACTORY, FieldInfoHelper.getDefaultInstance(), messageInfo.defaultInstance);
                }
            } else if (GeneratedMessage.class.isAssignableFrom(c)) {
                if ((messageInfo.flags & 1) == 1) {
                    schema = MessageSchemaFactory.createSchema(messageInfo, FieldKinds.MODERN, MapFieldKinds.MODERN, SchemaClasses.V3_FACTORY, FieldInfoHelper.DEFAULT_INSTANCE, ExtensionKinds.MODERN);
                } else {
                    schema = MessageSchemaFactory.createSchema(messageInfo, FieldKinds.MODERN, MapFieldKinds.MODERN, SchemaClasses.V3_FACTORY, null, ExtensionKinds.MODERN);
                }
            } else if ((messageInfo.flags & 1) == 1) {
                schema = MessageSchemaFactory.createSchema(messageInfo, FieldKinds.LEGACY, MapFieldKinds.LEGACY, SchemaClasses.LITE_FACTORY, FieldInfoHelper.getDefaultInstance(), ExtensionKinds.LEGACY);
            } else {
                schema = MessageSchemaFactory.createSchema(messageInfo, FieldKinds.LEGACY, MapFieldKinds.LEGACY, SchemaClasses.LITE_DEFAULT, null, ExtensionKinds.LEGACY);
            }
            // If another thread cached a schema first, that one is returned, so every caller
            // shares a single Schema per class.
            Schema existing = (Schema) cache.putIfAbsent(c, schema);
            if (existing != null) {
                return existing;
            }
            return schema;
        }
        return cached;
    }
}
