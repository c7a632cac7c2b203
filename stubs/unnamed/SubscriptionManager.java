// Stand-in for Tink's KeyTypeManager.KeyFactory, renamed: parses, validates and creates key messages.
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import java.security.GeneralSecurityException;

public interface SubscriptionManager {
    Message parseKey(ByteString bytes) throws InvalidProtocolBufferException;

    void validateKey(Message key) throws GeneralSecurityException;

    Message createKey(Message format) throws GeneralSecurityException;
}
