// Stand-in for a merged bundle of small objects chosen by kind, renamed; kind 2 is the ownership token that a
// persistent-map builder hands to the trie nodes it may edit in place.
package unnamed;

public final class BodyFactory {
    public final byte kind;

    public BodyFactory(byte kind) {
        this.kind = kind;
    }

    /** OkHttp's RequestBody.create(bytes, contentType) as compiled code calls it (mask 6: offset 0, the whole array). */
    public static okhttp3.RequestBody create(int mask, okhttp3.MediaType contentType, byte[] bytes) {
        return okhttp3.RequestBody.create(bytes, contentType);
    }
}
