/*
 * Holds a session id, name, billing codec and EntitlementManager, then builds QrLoginController
 * instances from them plus collaborators supplied on each call. createSession rejects a null
 * scope, auth, listener, logger or state callback, but accepts a null deviceTag. It wires in a
 * SessionLauncher, a ClientBinding over the codec, and a SessionFactoryRef pointing back to this
 * factory.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class SessionFactory {
    public static final byte DEFAULT_MASK;
    public final String name;
    public final EntitlementManager options;
    public final BillingApiClient codec;
    public final long sessionId;

    static {
        byte[] emptyJson = BillingApiClient.EMPTY_JSON;
        DEFAULT_MASK = 8;
    }

    public SessionFactory(long sessionId, String name, BillingApiClient codec, EntitlementManager options) {
        // Only the codec is checked, so name and options may be null.
        if (codec == null) {
            throw new NullPointerException();
        } else {
            this.sessionId = sessionId;
            this.name = name;
            this.codec = codec;
            this.options = options;
        }
    }

    public final QrLoginController createSession(
            CoroutineScope scope,
            WeChatAuthController auth,
            OneArgFunction listener,
            AnalyticsSink logger,
            TwoArgFunction onStateChange,
            String deviceTag) {
        if (scope == null) {
            throw new NullPointerException();
        } else if (auth == null) {
            throw new NullPointerException();
        } else if (listener == null) {
            throw new NullPointerException();
        } else if (logger == null) {
            throw new NullPointerException();
        } else if (onStateChange == null) {
            throw new NullPointerException();
        } else {
            // The listener reaches the controller twice: once wrapped in the SessionLauncher and
            // once directly.
            return new QrLoginController(
                    scope,
                    new SessionLauncher(this, listener, (byte) 5),
                    new ClientBinding(this.codec),
                    this.sessionId,
                    this.name,
                    this.options,
                    auth,
                    new SessionFactoryRef(this),
                    listener,
                    logger,
                    deviceTag,
                    onStateChange);
        }
    }
}
