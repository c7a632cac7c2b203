/*
 * Owns a diff-device OAuth handle from the WeChat open SDK and tears it down in release. The
 * static current relay is shared across all instances, while request belongs to this instance.
 * release runs onCleanup and clears current only when this instance's request is the current one.
 */
package unnamed;

import com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory;
import com.tencent.mm.opensdk.diffdev.IDiffDevOAuth;

public final class WeChatAuthController {
    public static volatile WeChatCallbackRelay current;
    public final OneArgFunction onCleanup;
    public final OneArgFunction onResult;
    public final IDiffDevOAuth diffDevOAuth;
    public volatile WeChatCallbackRelay request;

    public WeChatAuthController(OneArgFunction onResult) {
        IDiffDevOAuth api = DiffDevOAuthFactory.getDiffDevOAuth();
        if (api == null) {
            throw new NullPointerException();
        }
        this.diffDevOAuth = api;
        this.onCleanup = new CleanupFunction((byte) 11);
        if (onResult == null) {
            throw new NullPointerException();
        }
        this.onResult = onResult;
    }

    public final void release() {
        try {
            this.diffDevOAuth.removeAllListeners();
            this.diffDevOAuth.stopAuth();
        } finally {
            WeChatCallbackRelay r = this.request;
            this.request = null;
            if (r != null && r == current) {
                this.onCleanup.invoke(null);
                current = null;
            }
        }
    }
}
