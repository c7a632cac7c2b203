// Stand-in for Compose UI's WrappedComposition, renamed: the composition (original) of an owner view (key), into which setContent puts
// the content with the owner's Android composition locals (ComposeEffectLambda kind 2).
package unnamed;

public final class ResultHolder {
    public final ComposeHostView key;

    public ResultHolder(ComposeHostView owner) {
        this.key = owner;
    }

    /** The composition that this holder's content goes into (set by ComposeViewHost's setContent). */
    public NodeHandle original;

    public ResultHolder(ComposeHostView owner, NodeHandle original) {
        this(owner);
        this.original = original;
    }

    /** WrappedComposition.setContent: the content goes into the composition with the owner's Android composition locals. */
    public void setContent(ComposableBlock content) {
        ContentLambdaHolder locals = key.composeViewContext != null ? key.composeViewContext : new ContentLambdaHolder();
        original.setContent(new ComposeEffectLambda(this, locals, content));
    }
}
