// Stand-in for a shared marker/lock object chosen by a byte kind, renamed (kind 19: the ViewModel closeables lock).
package unnamed;

public final class EditToken {
    public final byte kind;

    public EditToken(byte kind) {
        this.kind = kind;
    }
}
