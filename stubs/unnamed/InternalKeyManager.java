// Stand-in for Tink's internal key manager, renamed: the primitives it serves, its key factory, key type URL and key material type.
package unnamed;

import com.google.crypto.tink.proto.KeyData;
import java.util.Map;

public abstract class InternalKeyManager {
    /** Primitive class -> its primitive factory. */
    public final Map<Class, Object> keyManagers;

    protected InternalKeyManager(Map<Class, Object> keyManagers) {
        this.keyManagers = keyManagers;
    }

    public abstract SubscriptionManager getSubscriptions();

    public abstract String getTypeUrl();

    public abstract KeyData.KeyMaterialType getPrefixType();
}
