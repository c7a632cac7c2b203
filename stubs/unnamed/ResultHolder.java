// Stand-in for Compose UI's WrappedComposition, renamed: the composition of an owner view (key); its other members
// wait for their callers.
package unnamed;

public final class ResultHolder {
    public final ComposeHostView key;

    public ResultHolder(ComposeHostView owner) {
        this.key = owner;
    }
}
