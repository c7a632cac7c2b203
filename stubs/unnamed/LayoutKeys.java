// Stand-in for the app's request-signing helpers under another renamed holder: hands on to MutationPolicy's signRequest and normalizeQueryString.
package unnamed;

public final class LayoutKeys {
    private LayoutKeys() {
    }

    /** The request signature, as MutationPolicy.signRequest makes it. */
    public static String signatureHex(String method, String path, String query, long timestamp, String nonce, byte[] body, String secret, String version) {
        return MutationPolicy.signRequest(method, path, query, timestamp, nonce, body, secret, version);
    }

    /** The query as it is signed, as MutationPolicy.normalizeQueryString makes it. */
    public static String normalizeQueryString(String query) {
        return MutationPolicy.normalizeQueryString(query);
    }
}
