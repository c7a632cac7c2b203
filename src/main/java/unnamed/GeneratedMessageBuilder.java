/*
 * Builds messages by editing a mutable working instance that starts from an immutable default
 * instance. buildPartial freezes the working instance in place and returns it, and build adds an
 * initialization check on top. copyBuilder hands that frozen instance to a fresh builder.
 * ensureMutable swaps a frozen instance for a mutable copy before further edits.
 */
package unnamed;

import java.util.Objects;

public abstract class GeneratedMessageBuilder implements CloneableMarker, Cloneable {
    public final GeneratedMessage defaultInstance;
    public GeneratedMessage instance;

    public GeneratedMessageBuilder(GeneratedMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        // A mutable default instance is rejected, so every working instance is created from an
        // immutable template.
        if (defaultInstance.isMutable()) {
            Check.fail("Default instance must be immutable.");
            throw null;
        }
        this.instance = defaultInstance.newMutableInstance();
    }

    /**
     * Merges the fields of obj2 into obj through the schema registered for obj's class.
     */
    public static void copyFields(Object obj, Object obj2) {
        ProtoMessageRegistry registry = ProtoMessageRegistry.INSTANCE;
        registry.getClass();
        registry.getSchema(obj.getClass()).mergeFrom(obj, obj2);
    }

    public final GeneratedMessage build() {
        GeneratedMessage result = buildPartial();
        Objects.requireNonNull(result);
        if (GeneratedMessage.isInitialized(result, true)) {
            return result;
        }
        throw new UninitializedException();
    }

    public final GeneratedMessage buildPartial() {
        // An instance that is already frozen is returned as is, so freezing through the schema and
        // then the message happens once and repeated calls return the same object.
        if (!this.instance.isMutable()) {
            return this.instance;
        }
        GeneratedMessage instance = this.instance;
        ProtoMessageRegistry registry = ProtoMessageRegistry.INSTANCE;
        registry.getClass();
        registry.getSchema(instance.getClass()).makeImmutable(instance);
        this.instance.makeImmutable();
        return this.instance;
    }

    /**
     * Afterwards both builders share one frozen instance, so edits on either go through
     * ensureMutable, which copies into a fresh instance rather than touching the shared one.
     */
    public final GeneratedMessageBuilder copyBuilder() {
        GeneratedMessageBuilder builder = this.defaultInstance.newBuilderForType();
        builder.instance = buildPartial();
        return builder;
    }

    public final void ensureMutable() {
        if (!this.instance.isMutable()) {
            GeneratedMessage newMutableInstance = this.defaultInstance.newMutableInstance();
            copyFields(newMutableInstance, this.instance);
            this.instance = newMutableInstance;
        }
    }
}
