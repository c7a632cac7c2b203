// Stand-in for protobuf's Schema, renamed: what the runtime does with the fields of one message class.
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public interface Schema {
    /** Merges other's set fields into message (scalars replace, messages merge). */
    void mergeFrom(Object message, Object other);

    /** Merges the fields serialized in data into message. */
    void mergeFrom(Object message, byte[] data) throws InvalidProtocolBufferException;

    /** Freezes message's fields (its nested messages become immutable). */
    void makeImmutable(Object message);

    boolean isInitialized(Object message);
}
