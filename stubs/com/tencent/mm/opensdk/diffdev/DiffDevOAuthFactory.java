// Stand-in for the WeChat SDK's DiffDevOAuthFactory: hands out the one sign-in handle of the process.
package com.tencent.mm.opensdk.diffdev;

public final class DiffDevOAuthFactory {
    private static volatile IDiffDevOAuth instance;

    private DiffDevOAuthFactory() {
    }

    public static IDiffDevOAuth getDiffDevOAuth() {
        if (instance == null) {
            synchronized (DiffDevOAuthFactory.class) {
                if (instance == null) {
                    instance = new LocalOAuth();
                }
            }
        }
        return instance;
    }

    /** The handle. WeChat's sign-in is not rebuilt: its auth call starts none, so none runs to stop or listen to. */
    private static final class LocalOAuth implements IDiffDevOAuth {
        @Override
        public void removeAllListeners() {
        }

        @Override
        public boolean stopAuth() {
            return false;
        }

        /** WeChat's sign-in service is not rebuilt: no sign-in starts, so the listener hears nothing. */
        @Override
        public boolean auth(String appId, String scope, String noncestr, String timestamp, String signature, OAuthListener listener) {
            return false;
        }
    }
}
