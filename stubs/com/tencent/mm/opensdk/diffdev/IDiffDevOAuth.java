// Stand-in for the WeChat SDK's IDiffDevOAuth (QR sign-in on another device): the members the app calls; sign-in itself is not rebuilt.
package com.tencent.mm.opensdk.diffdev;

public interface IDiffDevOAuth {
    /** Drops every listener of a running sign-in, so none hears anything more. */
    void removeAllListeners();

    /** Stops a running sign-in; true when one was stopped. */
    boolean stopAuth();

    /** Starts a QR sign-in for the app's parameters; the listener hears its QR code, scan and finish. True when it started. */
    boolean auth(String appId, String scope, String noncestr, String timestamp, String signature, OAuthListener listener);
}
