// Stand-in for a merged bundle of small objects chosen by kind, renamed; kind 2 is the ownership token that a
// persistent-map builder hands to the trie nodes it may edit in place.
package unnamed;

public final class BodyFactory {
    public final byte kind;

    public BodyFactory(byte kind) {
        this.kind = kind;
    }
}
