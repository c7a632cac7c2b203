// Stand-in for a merged singleton class of Compose objects chosen by kind, obfuscated name kept; an instance serves as a key compared by identity (kind 21 is gc1's traverse key).
package unnamed;

public final class s00 {
    public final byte kind;
    public final boolean flag;

    public s00(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
